/*
 * Gives typed access to the product_activation_failed_panel layout, exposing two buttons,
 * cancelButton and reportButton. Static factories inflate or bind
 * R.layout.product_activation_failed_panel through ViewDataBinding, so the concrete instance comes
 * from the subclass registered for that layout. Overloads without a component take
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads.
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
 * Typed holder for R.layout.product_activation_failed_panel, exposing the views and included bindings found by id.
 */
public abstract class ProductActivationFailedPanelBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button cancelButton;

  @NonNull
  public final android.widget.Button reportButton;

  /**
   * Arguments follow field-name order, cancelButton then reportButton. The subclass's table
   * instead gives reportButton slot 1 and cancelButton slot 2, so the subclass passes bindings[2]
   * then bindings[1].
   */
  protected ProductActivationFailedPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button cancelButton,
      android.widget.Button reportButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.reportButton = reportButton;
  }

  @NonNull
  public static ProductActivationFailedPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductActivationFailedPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates R.layout.product_activation_failed_panel. When attachToRoot is true the result is
    // added under root; when it is false, root only supplies layout parameters.
    return ViewDataBinding.<ProductActivationFailedPanelBinding>inflateInternal(inflater, R.layout.product_activation_failed_panel, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ProductActivationFailedPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductActivationFailedPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ProductActivationFailedPanelBinding>inflateInternal(inflater, R.layout.product_activation_failed_panel, null, false, bindingComponent);
  }

  @NonNull
  public static ProductActivationFailedPanelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductActivationFailedPanelBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ProductActivationFailedPanelBinding)bind(bindingComponent, view, R.layout.product_activation_failed_panel);
  }
}
