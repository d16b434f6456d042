/*
 * Typed holder for purchase_product that exposes six views by id, with inflate and bind factories
 * for the layout. Each factory hands R.layout.purchase_product to ViewDataBinding and casts the
 * result, so the object returned is the implementing subclass built by that machinery. The views
 * are fixed once in the protected constructor and cannot be replaced later.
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
 * Typed holder for R.layout.purchase_product, exposing the views and included bindings found by id.
 */
public abstract class PurchaseProductBinding extends ViewDataBinding {
  /**
   * Declared as TextView, so only TextView methods are available through this field.
   */
  @NonNull
  public final android.widget.TextView button;

  @NonNull
  public final android.widget.ImageView check;

  /**
   * A LinearLayout distinct from the layout's root.
   */
  @NonNull
  public final android.widget.LinearLayout container;

  @NonNull
  public final android.widget.TextView description;

  @NonNull
  public final android.widget.TextView name;

  /**
   * Typed as a plain View, so only generic View methods are available on it.
   */
  @NonNull
  public final android.view.View topSeparator;

  /**
   * The subclass passes views in the order button, check, container, description, name,
   * topSeparator. Because button, description and name share the TextView type, a misordered call
   * would still compile.
   */
  protected PurchaseProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView button,
      android.widget.ImageView check,
      android.widget.LinearLayout container,
      android.widget.TextView description,
      android.widget.TextView name,
      android.view.View topSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.check = check;
    this.container = container;
    this.description = description;
    this.name = name;
    this.topSeparator = topSeparator;
  }

  @NonNull
  public static PurchaseProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PurchaseProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // attachToRoot true adds the inflated root to root; false only borrows its layout params.
    return ViewDataBinding.<PurchaseProductBinding>inflateInternal(inflater, R.layout.purchase_product, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static PurchaseProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PurchaseProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Detached inflation with no parent.
    return ViewDataBinding.<PurchaseProductBinding>inflateInternal(inflater, R.layout.purchase_product, null, false, bindingComponent);
  }

  @NonNull
  public static PurchaseProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PurchaseProductBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Precondition: the view is the root of an inflated purchase_product; the base binding is cast
    // here.
    return (PurchaseProductBinding)bind(bindingComponent, view, R.layout.purchase_product);
  }
}
