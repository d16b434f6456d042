/*
 * Concrete binding for the live preview dialog with no variables of its own; its only bound work
 * is the included progress layout. The constructor maps a three-slot array, stores the surface and
 * progressBar, registers the include and calls invalidateAll. A change notice from progressBar
 * sets bit 0x1 and leads to a rebind. executeBindings then clears the flags and runs that child's
 * bindings.
 */
package net.selmetor.wallpaperscentral.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import net.selmetor.wallpaperscentral.BR;
import net.selmetor.wallpaperscentral.R;

public class FragmentLivePreviewDialogBindingImpl extends FragmentLivePreviewDialogBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    // Three slots: 0 is the FrameLayout root, which holds the progress_container include in slot
    // 2, and 1 is the surface, found by its id.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0,
        new String[] {"progress_container"},
        new int[] {2},
        new int[] {R.layout.progress_container});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.surface, 1);
  }
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public FragmentLivePreviewDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentLivePreviewDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observed local field, id 0, which onFieldChange maps to progressBar.
    super(bindingComponent, root, 1
      , (net.selmetor.wallpaperscentral.databinding.ProgressContainerBinding) bindings[2]
      , (com.google.android.exoplayer2.ui.PlayerView) bindings[1]
      );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setContainedBinding(this.progressBar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 sits above progressBar's bit 0x1 and marks a full invalidation.
      mDirtyFlags = 0x2L;
    }
    progressBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // A pending change inside the include also counts as pending here.
    if (progressBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variables are declared, so every id is refused.
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    progressBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeProgressBar(fieldId);
    }
    return false;
  }

  private boolean onChangeProgressBar(int fieldId) {
    // Only BR._all counts: it sets 0x1 and returns true, so the base class requests a rebind.
    // Other ids return false.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(progressBar);
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
