/*
 * Binds card_wallpaper, which has no variables of its own, and keeps the included heart binding in
 * step: the constructor maps seven slots and registers heart as the one observed field, so later
 * changes in heart set a dirty bit here and both rebind together.
 */
package net.selmetor.wallpaperscentral.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import net.selmetor.wallpaperscentral.BR;
import net.selmetor.wallpaperscentral.R;

public class CardWallpaperBindingImpl extends CardWallpaperBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    // Seven slots: the root card, the LinearLayout, the four views with ids and the heart binding.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    // The heart layout is included in the view at slot 1, and its binding goes to slot 6.
    sIncludes.setIncludes(1,
        new String[] {"heart"},
        new int[] {6},
        new int[] {R.layout.heart});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cardInnerContainer, 2);
    sViewsWithIds.put(R.id.thumbnail, 3);
    sViewsWithIds.put(R.id.title, 4);
    sViewsWithIds.put(R.id.author, 5);
  }
  @NonNull
  private final androidx.cardview.widget.CardView mboundView0;
  @NonNull
  private final android.widget.LinearLayout mboundView1;

  public CardWallpaperBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private CardWallpaperBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
      , (android.widget.TextView) bindings[5]
      , (android.widget.FrameLayout) bindings[2]
      , (net.selmetor.wallpaperscentral.databinding.HeartBinding) bindings[6]
      , (android.widget.ImageView) bindings[3]
      , (android.widget.TextView) bindings[4]
      );
    this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    // Registers heart so that its changes arrive in onFieldChange as local field 0.
    setContainedBinding(this.heart);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 means everything is invalidated; bit 0x1 is kept for changes in heart.
      mDirtyFlags = 0x2L;
    }
    heart.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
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
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the included binding observes data with the same lifecycle owner.
    heart.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeHeart(fieldId);
    }
    return false;
  }

  private boolean onChangeHeart(int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        // Example: the flags are 0x2 after construction and become 0x3 when heart reports a change
        // to all its fields; executeBindings returns them to 0.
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
    // Runs heart's pending bindings in the same pass, after this binding's flags are cleared.
    executeBindingsOn(heart);
  }

  /**
   * All bits are set until invalidateAll in the constructor narrows the value to 0x2.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
