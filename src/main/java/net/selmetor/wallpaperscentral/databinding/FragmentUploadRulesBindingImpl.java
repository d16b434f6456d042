/*
 * Concrete binding for the upload-rules layout, with one root view and a single included title.
 * The constructor maps a two-slot array, registers topTitle and calls invalidateAll. A full change
 * in topTitle sets bit 0x1, and bit 0x2 marks this binding itself. executeBindings clears both
 * bits and runs topTitle.
 */
package net.selmetor.wallpaperscentral.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import net.selmetor.wallpaperscentral.BR;
import net.selmetor.wallpaperscentral.R;

public class FragmentUploadRulesBindingImpl extends FragmentUploadRulesBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    // Two slots: 0 is the root LinearLayout and 1 is the top_title include inside it. No view is
    // looked up by id, so sViewsWithIds stays empty.
    sIncludes = new ViewDataBinding.IncludedLayouts(2);
    sIncludes.setIncludes(0,
        new String[] {"top_title"},
        new int[] {1},
        new int[] {R.layout.top_title});
    sViewsWithIds = new SparseIntArray();
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentUploadRulesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private FragmentUploadRulesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 1 local slot, for topTitle, which is case 0 in onFieldChange.
    super(bindingComponent, root, 1
      , (net.selmetor.wallpaperscentral.databinding.TopTitleBinding) bindings[1]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's tag once it is held in mboundView0.
    this.mboundView0.setTag(null);
    setContainedBinding(this.topTitle);
    setRootTag(root);
    // Schedules the first bind and replaces the all-bits initial value of mDirtyFlags with 0x2.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the bit just above topTitle's 0x1.
      mDirtyFlags = 0x2L;
    }
    topTitle.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (topTitle.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variable is accepted, so every id returns false.
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    topTitle.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeTopTitle(fieldId);
    }
    return false;
  }

  private boolean onChangeTopTitle(int fieldId) {
    // Only BR._all marks the change; any other field id returns false and sets nothing.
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
    // Cleared before topTitle runs, so a change during its execution leaves a fresh bit behind.
    synchronized(this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(topTitle);
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
