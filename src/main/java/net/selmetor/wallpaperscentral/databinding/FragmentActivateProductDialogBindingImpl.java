/*
 * Connects the activate-product dialog's root FrameLayout to its three included panels and keeps
 * their rebinding in step. A static include table sends include slots 1 to 3 to the progress,
 * activated and failed panel layouts. mapBindings fills a four-slot array from that table, and the
 * constructor unpacks it. A long bit mask records pending work: onFieldChange sets one bit per
 * panel, invalidateAll sets 0x8 and cascades to every panel, and executeBindings clears the mask
 * and then rebinds each panel. The layout declares no variables, so setVariable accepts none.
 */
package net.selmetor.wallpaperscentral.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import net.selmetor.wallpaperscentral.BR;
import net.selmetor.wallpaperscentral.R;

public class FragmentActivateProductDialogBindingImpl extends FragmentActivateProductDialogBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    // Four slots in all: slot 0 is the root FrameLayout and slots 1 to 3 are the included panels.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    // The first argument 0 says these include tags sit directly under the root view in slot 0.
    sIncludes.setIncludes(0,
        new String[] {"progress_dialog_panel", "product_activated_panel", "product_activation_failed_panel"},
        new int[] {1, 2, 3},
        new int[] {R.layout.progress_dialog_panel, R.layout.product_activated_panel, R.layout.product_activation_failed_panel});
    // Left empty because no view outside the includes is looked up by id.
    sViewsWithIds = new SparseIntArray();
  }
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public FragmentActivateProductDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated tree and returns the four-element array that the private
    // constructor unpacks by slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FragmentActivateProductDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 3 is the count of observed local fields, one per panel. The array indexes follow the
    // include table (failed 3, progress 1, successful 2), not the order of the parameters.
    super(bindingComponent, root, 3
      , (net.selmetor.wallpaperscentral.databinding.ProductActivationFailedPanelBinding) bindings[3]
      , (net.selmetor.wallpaperscentral.databinding.ProgressDialogPanelBinding) bindings[1]
      , (net.selmetor.wallpaperscentral.databinding.ProductActivatedPanelBinding) bindings[2]
      );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Clears the tag the root view carried from inflation before setRootTag attaches this binding
    // to the root.
    this.mboundView0.setTag(null);
    // Registers each panel as a child, so invalidation, lifecycle owner and rebinding reach it
    // from here.
    setContainedBinding(this.progressPanel);
    setContainedBinding(this.successful);
    setContainedBinding(this.failed);
    setRootTag(root);
    // Marks everything dirty and requests the first rebind, so the panels bind even if nothing
    // changes later.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 is the bit just above the three panel bits (0x1, 0x2, 0x4). It is assigned rather than
      // OR-ed, so any earlier per-panel bits are replaced.
      mDirtyFlags = 0x8L;
    }
    progressPanel.invalidateAll();
    successful.invalidateAll();
    failed.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Returns true if this binding's own mask is nonzero; otherwise it asks each panel in turn
      // and stops at the first one with pending work.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (progressPanel.hasPendingBindings()) {
      return true;
    }
    if (successful.hasPendingBindings()) {
      return true;
    }
    if (failed.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Always false: this layout has no variables, so every variable id is rejected.
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    progressPanel.setLifecycleOwner(lifecycleOwner);
    successful.setLifecycleOwner(lifecycleOwner);
    failed.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field ids 0, 1 and 2 match progressPanel, successful and failed; any other id changes
    // nothing and returns false.
    switch (localFieldId) {
      case 0:
        return onChangeProgressPanel(fieldId);
      case 1:
        return onChangeSuccessful(fieldId);
      case 2:
        return onChangeFailed(fieldId);
    }
    return false;
  }

  private boolean onChangeProgressPanel(int fieldId) {
    // Only a whole-object change (BR._all) marks the panel dirty. A change to a single property
    // returns false and schedules no rebind here.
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

  private boolean onChangeFailed(int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clears the mask before the panels run, so a change raised during their rebinding sets a
      // fresh bit and is not lost.
      mDirtyFlags = 0;
    }
    executeBindingsOn(progressPanel);
    executeBindingsOn(successful);
    executeBindingsOn(failed);
  }

  /**
   * Starts with all bits set, so hasPendingBindings reports true until the first executeBindings
   * clears it.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
