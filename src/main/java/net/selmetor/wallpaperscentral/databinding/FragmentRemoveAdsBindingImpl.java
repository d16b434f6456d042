/*
 * Concrete binding for the remove-ads layout, which resolves its views from a slot table and keeps
 * two nested bindings in step. The constructor maps the root into a seven-slot array and passes
 * the pieces to FragmentRemoveAdsBinding. It then registers both nested bindings and calls
 * invalidateAll. Later, a full change in a nested binding sets a bit in mDirtyFlags, and
 * executeBindings clears the flags and runs both children. No variable is accepted, so all binding
 * work is forwarding to the children.
 */
package net.selmetor.wallpaperscentral.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import net.selmetor.wallpaperscentral.BR;
import net.selmetor.wallpaperscentral.R;

public class FragmentRemoveAdsBindingImpl extends FragmentRemoveAdsBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    // Seven slots: 0 is the root FrameLayout, 1–4 come from sViewsWithIds, and 5 and 6 hold the
    // two layouts included inside the view at slot 0.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0,
        new String[] {"purchase_processing", "purchase_successful"},
        new int[] {5, 6},
        new int[] {R.layout.purchase_processing, R.layout.purchase_successful});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.productsContainer, 1);
    sViewsWithIds.put(R.id.products, 2);
    sViewsWithIds.put(R.id.buyButton, 3);
    sViewsWithIds.put(R.id.reportButton, 4);
  }
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public FragmentRemoveAdsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root once and returns the filled array, which the private constructor
    // unpacks by index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private FragmentRemoveAdsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 2 is the number of local observable slots, one per nested binding, matching the two cases in
    // onFieldChange.
    super(bindingComponent, root, 2
      , (android.widget.Button) bindings[3]
      , (net.selmetor.wallpaperscentral.databinding.PurchaseProcessingBinding) bindings[5]
      , (androidx.recyclerview.widget.RecyclerView) bindings[2]
      , (android.widget.LinearLayout) bindings[1]
      , (android.widget.TextView) bindings[4]
      , (net.selmetor.wallpaperscentral.databinding.PurchaseSuccessfulBinding) bindings[6]
      );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Clears the view's tag once the view has been resolved into a field.
    this.mboundView0.setTag(null);
    setContainedBinding(this.processing);
    setContainedBinding(this.successful);
    // Stores this binding on the root, so a later bind on the same view returns it instead of
    // mapping again.
    setRootTag(root);
    // Schedules the first bind. Java has already run the mDirtyFlags initializer after the super
    // call, so the value set by invalidateAll replaces it.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 is the bit just above the child bits 0x1 (processing) and 0x2 (successful), and it
      // marks this binding itself as needing a pass.
      mDirtyFlags = 0x4L;
    }
    processing.invalidateAll();
    successful.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in either nested binding counts as pending here, so one call checks the whole
    // tree.
    if (processing.hasPendingBindings()) {
      return true;
    }
    if (successful.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variable is accepted, so every id returns false and nothing is stored.
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The same owner is handed to both nested bindings so they observe with one lifecycle.
    processing.setLifecycleOwner(lifecycleOwner);
    successful.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is processing and slot 1 is successful; any other slot reports no change.
    switch (localFieldId) {
      case 0:
        return onChangeProcessing(fieldId);
      case 1:
        return onChangeSuccessful(fieldId);
    }
    return false;
  }

  private boolean onChangeProcessing(int fieldId) {
    // Only BR._all marks this binding dirty; a single-field change in the child returns false and
    // leaves the flags untouched.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeSuccessful(int fieldId) {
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
    synchronized(this) {
      // Flags are cleared under the lock before the children run, so a change that lands during
      // their execution sets fresh bits instead of being wiped.
      mDirtyFlags = 0;
    }
    executeBindingsOn(processing);
    executeBindingsOn(successful);
  }

  /**
   * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x4 before
   * the object is handed out.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
