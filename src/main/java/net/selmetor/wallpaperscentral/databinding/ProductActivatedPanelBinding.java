/*
 * Gives typed access to the product_activated_panel layout, exposing only its cancelButton. All
 * factory methods resolve through inflateInternal or bind with R.layout.product_activated_panel,
 * so the instance comes from the subclass registered for that layout. The short overloads fetch
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated forms that take a component.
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
 * Typed holder for R.layout.product_activated_panel, exposing the views and included bindings found by id.
 */
public abstract class ProductActivatedPanelBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button cancelButton;

  /**
   * Receives only the button. The panel's root view is not a field here and stays reachable
   * through getRoot().
   */
  protected ProductActivatedPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button cancelButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
  }

  @NonNull
  public static ProductActivatedPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductActivatedPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the inflated panel is added to root. Otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ProductActivatedPanelBinding>inflateInternal(inflater, R.layout.product_activated_panel, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ProductActivatedPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductActivatedPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ProductActivatedPanelBinding>inflateInternal(inflater, R.layout.product_activated_panel, null, false, bindingComponent);
  }

  @NonNull
  public static ProductActivatedPanelBinding bind(@NonNull View view) {
    // Looks up the binding of a view inflated from product_activated_panel, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductActivatedPanelBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ProductActivatedPanelBinding)bind(bindingComponent, view, R.layout.product_activated_panel);
  }
}
