/*
 * Gives typed access to the activate-product dialog layout through three included panel bindings:
 * progress, success and failure. Every static inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_activate_product_dialog. The overloads
 * without a component argument pass the default component from DataBindingUtil. bind wraps an
 * already inflated view the same way. The concrete subclass hands the panels to the protected
 * constructor, so the three final fields are fixed for the life of the binding.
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
 * Typed holder for R.layout.fragment_activate_product_dialog, exposing the views and included bindings found by id.
 */
public abstract class FragmentActivateProductDialogBinding extends ViewDataBinding {
  /**
   * Binding of the included failure panel, set once by the constructor; its views are reached
   * through this binding rather than directly.
   */
  @NonNull
  public final net.selmetor.wallpaperscentral.databinding.ProductActivationFailedPanelBinding failed;

  @NonNull
  public final net.selmetor.wallpaperscentral.databinding.ProgressDialogPanelBinding progressPanel;

  @NonNull
  public final net.selmetor.wallpaperscentral.databinding.ProductActivatedPanelBinding successful;

  /**
   * Passes the component, root view and number of observed local fields to ViewDataBinding before
   * storing the panels; the concrete subclass passes 3, one for each included panel.
   */
  protected FragmentActivateProductDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      net.selmetor.wallpaperscentral.databinding.ProductActivationFailedPanelBinding failed,
      net.selmetor.wallpaperscentral.databinding.ProgressDialogPanelBinding progressPanel,
      net.selmetor.wallpaperscentral.databinding.ProductActivatedPanelBinding successful) {
    super(_bindingComponent, _root, _localFieldCount);
    this.failed = failed;
    this.progressPanel = progressPanel;
    this.successful = successful;
  }

  @NonNull
  public static FragmentActivateProductDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component so callers that inflate into a parent need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentActivateProductDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true the inflated layout is added to root, but the returned binding
    // still belongs to the layout's own top view.
    return ViewDataBinding.<FragmentActivateProductDialogBinding>inflateInternal(inflater, R.layout.fragment_activate_product_dialog, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentActivateProductDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentActivateProductDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Uses a null parent and attachToRoot false, so the caller must add the returned root view to
    // a hierarchy itself.
    return ViewDataBinding.<FragmentActivateProductDialogBinding>inflateInternal(inflater, R.layout.fragment_activate_product_dialog, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentActivateProductDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentActivateProductDialogBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds only for a view inflated from fragment_activate_product_dialog, because
    // ViewDataBinding.bind picks the binding class by that layout id.
    return (FragmentActivateProductDialogBinding)bind(bindingComponent, view, R.layout.fragment_activate_product_dialog);
  }
}
