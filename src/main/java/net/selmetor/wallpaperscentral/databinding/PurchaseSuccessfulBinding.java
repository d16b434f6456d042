/*
 * Typed holder for purchase_successful that exposes its okButton, plus inflate and bind factories
 * for that layout. Every factory routes to ViewDataBinding with R.layout.purchase_successful and
 * casts the result, so callers receive the implementing subclass. The button reference is set once
 * by the protected constructor and never changes.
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
 * Typed holder for R.layout.purchase_successful, exposing the views and included bindings found by id.
 */
public abstract class PurchaseSuccessfulBinding extends ViewDataBinding {
  /**
   * Public and final, set once in the constructor; the layout's only id-bearing child.
   */
  @NonNull
  public final android.widget.Button okButton;

  /**
   * The subclass passes the Button taken from its mapped slot.
   */
  protected PurchaseSuccessfulBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button okButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.okButton = okButton;
  }

  @NonNull
  public static PurchaseSuccessfulBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component and forwards.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PurchaseSuccessfulBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // attachToRoot decides whether the inflated root is added to root or only takes its layout
    // params.
    return ViewDataBinding.<PurchaseSuccessfulBinding>inflateInternal(inflater, R.layout.purchase_successful, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static PurchaseSuccessfulBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PurchaseSuccessfulBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // No parent is given, so the root comes back detached.
    return ViewDataBinding.<PurchaseSuccessfulBinding>inflateInternal(inflater, R.layout.purchase_successful, null, false, bindingComponent);
  }

  @NonNull
  public static PurchaseSuccessfulBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PurchaseSuccessfulBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must be the root of an inflated purchase_successful layout; the base binding is
    // cast to this type.
    return (PurchaseSuccessfulBinding)bind(bindingComponent, view, R.layout.purchase_successful);
  }
}
