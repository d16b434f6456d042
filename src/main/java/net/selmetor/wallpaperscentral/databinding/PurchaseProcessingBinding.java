/*
 * Typed holder for the purchase_processing layout, which exposes no child views, together with the
 * inflate and bind factories. All factories pass R.layout.purchase_processing to ViewDataBinding's
 * inflate or bind and cast the result, so what they return is the implementing subclass. Callers
 * gain only the root view and the binding lifecycle.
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
 * Typed holder for R.layout.purchase_processing, exposing the views and included bindings found by id.
 */
public abstract class PurchaseProcessingBinding extends ViewDataBinding {
  /**
   * Takes no views, as the layout has no id-bearing children for this class to hold.
   */
  protected PurchaseProcessingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PurchaseProcessingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Default-component overload that forwards to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PurchaseProcessingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // Where inflation with a parent happens: attachToRoot true adds the root to the parent, and
    // false only uses the parent's layout params.
    return ViewDataBinding.<PurchaseProcessingBinding>inflateInternal(inflater, R.layout.purchase_processing, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static PurchaseProcessingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PurchaseProcessingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Parentless inflation that returns a detached root.
    return ViewDataBinding.<PurchaseProcessingBinding>inflateInternal(inflater, R.layout.purchase_processing, null, false, bindingComponent);
  }

  @NonNull
  public static PurchaseProcessingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PurchaseProcessingBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must be the root of an inflated purchase_processing layout; the returned base
    // binding is cast.
    return (PurchaseProcessingBinding)bind(bindingComponent, view, R.layout.purchase_processing);
  }
}
