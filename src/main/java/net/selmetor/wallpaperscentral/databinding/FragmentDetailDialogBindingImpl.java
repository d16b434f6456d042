/*
 * Binds the detail dialog into a 20-slot array. Slot 0 is the root FrameLayout, slots 1 and 2 are
 * LinearLayouts without ids, slots 3 to 17 and 19 are views found by id, and slot 18 is the heart
 * include placed inside slot 2. The heart is the only observed child, so the dirty mask uses 0x1
 * for a heart change and 0x2 for a full invalidation. executeBindings clears the mask and then
 * rebinds the heart. The layout declares no variables, so setVariable accepts none.
 */
package net.selmetor.wallpaperscentral.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import net.selmetor.wallpaperscentral.BR;
import net.selmetor.wallpaperscentral.R;

public class FragmentDetailDialogBindingImpl extends FragmentDetailDialogBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    // Twenty slots, covering indexes 0 to 19.
    sIncludes = new ViewDataBinding.IncludedLayouts(20);
    // The heart include sits inside the LinearLayout in slot 2, so it is registered under that
    // parent instead of the root.
    sIncludes.setIncludes(2,
        new String[] {"heart"},
        new int[] {18},
        new int[] {R.layout.heart});
    sViewsWithIds = new SparseIntArray();
    // Maps each view id to a slot. Slot 18 is skipped because it holds the heart include, so
    // downloadButton goes to 19.
    sViewsWithIds.put(R.id.card, 3);
    sViewsWithIds.put(R.id.cardBackground, 4);
    sViewsWithIds.put(R.id.imageContainer, 5);
    sViewsWithIds.put(R.id.image, 6);
    sViewsWithIds.put(R.id.playIcon, 7);
    sViewsWithIds.put(R.id.title, 8);
    sViewsWithIds.put(R.id.author, 9);
    sViewsWithIds.put(R.id.infoDownloads, 10);
    sViewsWithIds.put(R.id.infoCategory, 11);
    sViewsWithIds.put(R.id.infoFilesize, 12);
    sViewsWithIds.put(R.id.infoDimensions, 13);
    sViewsWithIds.put(R.id.infoTelegram, 14);
    sViewsWithIds.put(R.id.infoInstagram, 15);
    sViewsWithIds.put(R.id.infoReport, 16);
    sViewsWithIds.put(R.id.shareIcon, 17);
    sViewsWithIds.put(R.id.downloadButton, 19);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView1;
  @NonNull
  private final android.widget.LinearLayout mboundView2;

  public FragmentDetailDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 20 must equal the IncludedLayouts size, or slots 18 and 19 would fall outside the
    // array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }

  private FragmentDetailDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the single observed field, the heart. For example, author comes from slot 9 and
    // title from slot 8.
    super(bindingComponent, root, 1
      , (android.widget.TextView) bindings[9]
      , (androidx.cardview.widget.CardView) bindings[3]
      , (android.widget.FrameLayout) bindings[4]
      , (android.widget.FrameLayout) bindings[0]
      , (android.widget.Button) bindings[19]
      , (net.selmetor.wallpaperscentral.databinding.HeartBinding) bindings[18]
      , (android.widget.ImageView) bindings[6]
      , (android.widget.FrameLayout) bindings[5]
      , (android.widget.TextView) bindings[11]
      , (android.widget.TextView) bindings[13]
      , (android.widget.TextView) bindings[10]
      , (android.widget.TextView) bindings[12]
      , (android.widget.TextView) bindings[15]
      , (android.widget.TextView) bindings[16]
      , (android.widget.TextView) bindings[14]
      , (android.widget.ImageView) bindings[7]
      , (android.widget.ImageView) bindings[17]
      , (android.widget.TextView) bindings[8]
      );
    // The two LinearLayouts have no ids, so they are kept privately; their tags are cleared once
    // they have been found.
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.LinearLayout) bindings[2];
    this.mboundView2.setTag(null);
    // container is the root in slot 0; its tag is cleared before setRootTag stores this binding on
    // it.
    this.container.setTag(null);
    setContainedBinding(this.heart);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the bit just above the heart bit 0x1, so a full invalidation is told apart from a
      // heart change.
      mDirtyFlags = 0x2L;
    }
    heart.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // True when this binding's own mask is nonzero, otherwise whatever the heart binding reports.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (heart.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Always false: the layout has no variables.
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the owner on to the heart include so it observes with the same lifecycle.
    heart.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0, the heart, is handled; any other id returns false.
    switch (localFieldId) {
      case 0:
        return onChangeHeart(fieldId);
    }
    return false;
  }

  private boolean onChangeHeart(int fieldId) {
    // Only a whole-object change (BR._all) sets bit 0x1; other field ids leave the mask unchanged.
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
      // Cleared before the heart rebinds, so a change raised during that rebind is kept as a new
      // bit.
      mDirtyFlags = 0;
    }
    executeBindingsOn(heart);
  }

  /**
   * All ones initially, so a rebind is pending until the first executeBindings.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
