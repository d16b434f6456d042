/*
 * Gives typed access to the purchase_history_item layout's six id-bearing views, plus factories
 * that inflate or attach that layout. Inflation and binding are both delegated to ViewDataBinding
 * with R.layout.purchase_history_item, and the result is cast to this type. The instance callers
 * receive is therefore the implementing subclass. That subclass's constructor supplies each view
 * exactly once, in the parameter order declared here.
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
 * Typed holder for R.layout.purchase_history_item, exposing the views and included bindings found by id.
 */
public abstract class PurchaseHistoryItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button activateButton;

  @NonNull
  public final android.widget.TextView orderId;

  /**
   * A LinearLayout of its own, distinct from the layout's root, which the implementing class keeps
   * privately.
   */
  @NonNull
  public final android.widget.LinearLayout orderIdContainer;

  @NonNull
  public final android.widget.TextView sku;

  @NonNull
  public final android.widget.TextView state;

  @NonNull
  public final android.widget.TextView time;

  /**
   * Parameters are ordered activateButton, orderId, orderIdContainer, sku, state, time. The
   * subclass must pass views in exactly this order; since four of them are TextViews, a misordered
   * call would compile and run while binding the wrong text fields.
   */
  protected PurchaseHistoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button activateButton,
      android.widget.TextView orderId,
      android.widget.LinearLayout orderIdContainer,
      android.widget.TextView sku,
      android.widget.TextView state,
      android.widget.TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activateButton = activateButton;
    this.orderId = orderId;
    this.orderIdContainer = orderIdContainer;
    this.sku = sku;
    this.state = state;
    this.time = time;
  }

  @NonNull
  public static PurchaseHistoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PurchaseHistoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // With a non-null root and attachToRoot false, the parent supplies layout params but the view
    // is not added, which suits rows placed by an adapter.
    return ViewDataBinding.<PurchaseHistoryItemBinding>inflateInternal(inflater, R.layout.purchase_history_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static PurchaseHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PurchaseHistoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // No parent is given, so the row comes back detached.
    return ViewDataBinding.<PurchaseHistoryItemBinding>inflateInternal(inflater, R.layout.purchase_history_item, null, false, bindingComponent);
  }

  @NonNull
  public static PurchaseHistoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PurchaseHistoryItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Requires the root view of an inflated purchase_history_item; the base result is cast to this
    // class.
    return (PurchaseHistoryItemBinding)bind(bindingComponent, view, R.layout.purchase_history_item);
  }
}
