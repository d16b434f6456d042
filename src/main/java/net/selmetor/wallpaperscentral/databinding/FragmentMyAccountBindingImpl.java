/*
 * Concrete binding for the account screen with no variables or expressions; its only bound work is
 * the included top title. The constructor maps an eleven-slot array, stores the views, registers
 * topTitle and calls invalidateAll. A change notice from topTitle sets bit 0x1 and leads to a
 * rebind. executeBindings then clears the flags and runs topTitle's bindings.
 */
package net.selmetor.wallpaperscentral.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import net.selmetor.wallpaperscentral.BR;
import net.selmetor.wallpaperscentral.R;

public class FragmentMyAccountBindingImpl extends FragmentMyAccountBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    // Eleven slots: 0 is the SwipeRefreshLayout root, 1 a LinearLayout holding the top_title
    // include in slot 2, and 3 to 10 the views found by id below. The constructor casts each slot
    // by this numbering.
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    sIncludes.setIncludes(1,
        new String[] {"top_title"},
        new int[] {2},
        new int[] {R.layout.top_title});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.email, 3);
    sViewsWithIds.put(R.id.proActive, 4);
    sViewsWithIds.put(R.id.proInactive, 5);
    sViewsWithIds.put(R.id.upgradeButton, 6);
    sViewsWithIds.put(R.id.testLayout, 7);
    sViewsWithIds.put(R.id.testDeactivatePro, 8);
    sViewsWithIds.put(R.id.purchaseHistory, 9);
    sViewsWithIds.put(R.id.reportButton, 10);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView1;

  public FragmentMyAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private FragmentMyAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observed local field, id 0, which onFieldChange maps to topTitle. The arguments follow
    // the base constructor's parameter order, not slot order, so purchaseHistory takes slot 9 and
    // upgradeButton takes slot 6.
    super(bindingComponent, root, 1
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[4]
      , (android.widget.LinearLayout) bindings[5]
      , (androidx.recyclerview.widget.RecyclerView) bindings[9]
      , (android.widget.TextView) bindings[10]
      , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
      , (android.widget.Button) bindings[8]
      , (android.widget.LinearLayout) bindings[7]
      , (net.selmetor.wallpaperscentral.databinding.TopTitleBinding) bindings[2]
      , (android.widget.Button) bindings[6]
      );
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.swipeToRefresh.setTag(null);
    setContainedBinding(this.topTitle);
    // Stores this binding on root so that a later bind on the same view returns it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 sits above topTitle's bit 0x1 and marks a full invalidation; hasPendingBindings reads
      // only whether the flags are nonzero.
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
    // No variables are declared, so every id is refused.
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
    executeBindingsOn(topTitle);
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
