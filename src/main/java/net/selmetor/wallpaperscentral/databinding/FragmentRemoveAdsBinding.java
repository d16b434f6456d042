/*
 * Holds typed references to the remove-ads screen: a buy button, a report text view, a
 * RecyclerView inside a LinearLayout, and two nested bindings of type PurchaseProcessingBinding
 * and PurchaseSuccessfulBinding. Every static factory ends in ViewDataBinding with
 * R.layout.fragment_remove_ads. The factories either inflate fresh views or bind an existing root.
 * A concrete subclass resolves the views, and this constructor only stores them.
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
 * Typed holder for R.layout.fragment_remove_ads, exposing the views and included bindings found by id.
 */
public abstract class FragmentRemoveAdsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button buyButton;

  /**
   * A nested binding object rather than a view, so its inner views are reached through its own
   * fields; successful works the same way.
   */
  @NonNull
  public final net.selmetor.wallpaperscentral.databinding.PurchaseProcessingBinding processing;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView products;

  @NonNull
  public final android.widget.LinearLayout productsContainer;

  @NonNull
  public final android.widget.TextView reportButton;

  @NonNull
  public final net.selmetor.wallpaperscentral.databinding.PurchaseSuccessfulBinding successful;

  /**
   * Views arrive already resolved and cast by a subclass. _localFieldCount is forwarded unchanged
   * and tells ViewDataBinding how many observable slots the subclass uses;
   * FragmentRemoveAdsBindingImpl passes 2.
   */
  protected FragmentRemoveAdsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button buyButton,
      net.selmetor.wallpaperscentral.databinding.PurchaseProcessingBinding processing,
      androidx.recyclerview.widget.RecyclerView products,
      android.widget.LinearLayout productsContainer,
      android.widget.TextView reportButton,
      net.selmetor.wallpaperscentral.databinding.PurchaseSuccessfulBinding successful) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buyButton = buyButton;
    this.processing = processing;
    this.products = products;
    this.productsContainer = productsContainer;
    this.reportButton = reportButton;
    this.successful = successful;
  }

  @NonNull
  public static FragmentRemoveAdsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil, which is null unless one was
    // installed there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRemoveAdsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // Both root-taking inflate paths end here. When attachToRoot is true the new tree is added to
    // root. The binding for the new root view is returned, cast to this type.
    return ViewDataBinding.<FragmentRemoveAdsBinding>inflateInternal(inflater, R.layout.fragment_remove_ads, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentRemoveAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRemoveAdsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // A null parent and no attach, so the caller must add the returned root view to a hierarchy
    // itself.
    return ViewDataBinding.<FragmentRemoveAdsBinding>inflateInternal(inflater, R.layout.fragment_remove_ads, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentRemoveAdsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRemoveAdsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view is expected to be the root of a fragment_remove_ads layout; the binding found or
    // created for it is cast to this type.
    return (FragmentRemoveAdsBinding)bind(bindingComponent, view, R.layout.fragment_remove_ads);
  }
}
