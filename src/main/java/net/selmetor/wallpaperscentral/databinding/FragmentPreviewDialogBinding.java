/*
 * Gives typed access to the preview dialog's tree, whose one exposed view is an ImageView. The
 * static inflate and bind methods end in ViewDataBinding calls that create
 * FragmentPreviewDialogBindingImpl, which sets the image field through the protected constructor.
 */
package net.selmetor.wallpaperscentral.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import net.selmetor.wallpaperscentral.R;

/**
 * Typed holder for R.layout.fragment_preview_dialog, exposing the views and included bindings found by id.
 */
public abstract class FragmentPreviewDialogBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView image;

  /**
   * _localFieldCount is zero for this layout, since it has no included bindings to observe.
   */
  protected FragmentPreviewDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  @NonNull
  public static FragmentPreviewDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component. attachToRoot decides whether the tree is added to root or
    // whether root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPreviewDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentPreviewDialogBinding>inflateInternal(inflater, R.layout.fragment_preview_dialog, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentPreviewDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPreviewDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // With no parent, the root view has no layout parameters until it is added to one.
    return ViewDataBinding.<FragmentPreviewDialogBinding>inflateInternal(inflater, R.layout.fragment_preview_dialog, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentPreviewDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPreviewDialogBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Returns the binding for a view already inflated from fragment_preview_dialog; the cast
    // relies on that.
    return (FragmentPreviewDialogBinding)bind(bindingComponent, view, R.layout.fragment_preview_dialog);
  }
}
