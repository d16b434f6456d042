/*
 * Concrete purchase_product holder. The public constructor has mapBindings collect seven slots by
 * id, and the private one casts them into the parent's fields and tags the root with itself.
 * Because the layout has no variables or observed fields, invalidateAll, hasPendingBindings and
 * executeBindings only set, test and clear a single dirty bit.
 */
package net.selmetor.wallpaperscentral.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import net.selmetor.wallpaperscentral.R;

public class PurchaseProductBindingImpl extends PurchaseProductBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot order here is topSeparator 1, container 2, check 3, name 4, description 5, button 6;
    // slot 0 is the root.
    sViewsWithIds.put(R.id.topSeparator, 1);
    sViewsWithIds.put(R.id.container, 2);
    sViewsWithIds.put(R.id.check, 3);
    sViewsWithIds.put(R.id.name, 4);
    sViewsWithIds.put(R.id.description, 5);
    sViewsWithIds.put(R.id.button, 6);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public PurchaseProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private PurchaseProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments go in the parent's order, so the slots read 6, 3, 2, 5, 4, 1. A slot paired with
    // the wrong type would throw ClassCastException during construction.
    super(bindingComponent, root, 0
      , (android.widget.TextView) bindings[6]
      , (android.widget.ImageView) bindings[3]
      , (android.widget.LinearLayout) bindings[2]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[4]
      , (android.view.View) bindings[1]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // The root is not in the id map, so it is held privately. Its tag is cleared before setRootTag
    // records this binding on the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Nothing to apply; zeroing the flags ends the pending state.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  /**
   * Replaced by 1 in the constructor via invalidateAll.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
