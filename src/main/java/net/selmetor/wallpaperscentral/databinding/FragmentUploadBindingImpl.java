/*
 * Concrete binding for the upload layout. It maps an eleven-slot array into the ten public fields
 * and keeps two nested bindings, topTitle and emptyContainer, in step. Their full changes set bits
 * 0x1 and 0x2 in mDirtyFlags, and 0x4 marks this binding itself. executeBindings clears the flags
 * and runs both children. No variable is accepted, and the form views get no values from here.
 */
package net.selmetor.wallpaperscentral.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import net.selmetor.wallpaperscentral.BR;
import net.selmetor.wallpaperscentral.R;

public class FragmentUploadBindingImpl extends FragmentUploadBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    // Eleven slots: 0 is the root LinearLayout, 1 and 2 are the top_title and empty_container
    // includes placed in it, and 3–10 come from sViewsWithIds.
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    sIncludes.setIncludes(0,
        new String[] {"top_title", "empty_container"},
        new int[] {1, 2},
        new int[] {R.layout.top_title, R.layout.empty_container});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.dataContainer, 3);
    sViewsWithIds.put(R.id.rules, 4);
    sViewsWithIds.put(R.id.image, 5);
    sViewsWithIds.put(R.id.pickButton, 6);
    sViewsWithIds.put(R.id.wallpaperName, 7);
    sViewsWithIds.put(R.id.wallpaperAuthor, 8);
    sViewsWithIds.put(R.id.wallpaperLink, 9);
    sViewsWithIds.put(R.id.uploadButton, 10);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentUploadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 matches the IncludedLayouts size, so slot indexes 0 through 10 are all valid.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private FragmentUploadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass's parameter order, not slot order: wallpaperAuthor is slot
    // 8, wallpaperLink 9 and wallpaperName 7, so swapping these indexes would put the wrong
    // EditText in each field.
    super(bindingComponent, root, 2
      , (android.widget.ScrollView) bindings[3]
      , (net.selmetor.wallpaperscentral.databinding.EmptyContainerBinding) bindings[2]
      , (android.widget.ImageView) bindings[5]
      , (android.widget.Button) bindings[6]
      , (android.widget.TextView) bindings[4]
      , (net.selmetor.wallpaperscentral.databinding.TopTitleBinding) bindings[1]
      , (android.widget.Button) bindings[10]
      , (android.widget.EditText) bindings[8]
      , (android.widget.EditText) bindings[9]
      , (android.widget.EditText) bindings[7]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root view's tag once it has been resolved into a field.
    this.mboundView0.setTag(null);
    setContainedBinding(this.topTitle);
    setContainedBinding(this.emptyContainer);
    // Stores this binding on the root so a later bind of the same view reuses it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 sits just above the child bits 0x1 (topTitle) and 0x2 (emptyContainer).
      mDirtyFlags = 0x4L;
    }
    topTitle.invalidateAll();
    emptyContainer.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Either nested binding having pending work makes the whole tree pending.
    if (topTitle.hasPendingBindings()) {
      return true;
    }
    if (emptyContainer.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The layout accepts no variable, so every id returns false.
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    topTitle.setLifecycleOwner(lifecycleOwner);
    emptyContainer.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is topTitle and slot 1 is emptyContainer; other slots report no change.
    switch (localFieldId) {
      case 0:
        return onChangeTopTitle(fieldId);
      case 1:
        return onChangeEmptyContainer(fieldId);
    }
    return false;
  }

  private boolean onChangeTopTitle(int fieldId) {
    // Only BR._all sets the bit; narrower changes return false.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeEmptyContainer(int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Flags are cleared before the children run, so changes that arrive during the pass set new
    // bits rather than being lost.
    synchronized(this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(topTitle);
    executeBindingsOn(emptyContainer);
  }

  /**
   * Every bit is set initially, but the constructor's invalidateAll replaces this with 0x4.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
