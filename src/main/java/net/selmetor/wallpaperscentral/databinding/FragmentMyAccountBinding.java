/*
 * Gives typed access to the account screen's tree: the swipe-to-refresh root, text views for email
 * and pro state, the upgrade and report controls, a purchase history RecyclerView, a test section
 * and an included top title held as its own binding. The static inflate and bind methods end in
 * ViewDataBinding calls that create FragmentMyAccountBindingImpl, which fills these final fields
 * through the protected constructor. Nothing here sets text or visibility; callers work on the
 * fields directly.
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
 * Typed holder for R.layout.fragment_my_account, exposing the views and included bindings found by id.
 */
public abstract class FragmentMyAccountBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView email;

  @NonNull
  public final android.widget.TextView proActive;

  /**
   * A LinearLayout, not a TextView like proActive, so it groups several views.
   */
  @NonNull
  public final android.widget.LinearLayout proInactive;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView purchaseHistory;

  @NonNull
  public final android.widget.TextView reportButton;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeToRefresh;

  @NonNull
  public final android.widget.Button testDeactivatePro;

  @NonNull
  public final android.widget.LinearLayout testLayout;

  /**
   * Held as a binding because it comes from an include.
   */
  @NonNull
  public final net.selmetor.wallpaperscentral.databinding.TopTitleBinding topTitle;

  @NonNull
  public final android.widget.Button upgradeButton;

  /**
   * _localFieldCount is the number of observed child bindings, one here for topTitle.
   */
  protected FragmentMyAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView email,
      android.widget.TextView proActive,
      android.widget.LinearLayout proInactive,
      androidx.recyclerview.widget.RecyclerView purchaseHistory,
      android.widget.TextView reportButton,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeToRefresh,
      android.widget.Button testDeactivatePro,
      android.widget.LinearLayout testLayout,
      net.selmetor.wallpaperscentral.databinding.TopTitleBinding topTitle,
      android.widget.Button upgradeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.email = email;
    this.proActive = proActive;
    this.proInactive = proInactive;
    this.purchaseHistory = purchaseHistory;
    this.reportButton = reportButton;
    this.swipeToRefresh = swipeToRefresh;
    this.testDeactivatePro = testDeactivatePro;
    this.testLayout = testLayout;
    this.topTitle = topTitle;
    this.upgradeButton = upgradeButton;
  }

  @NonNull
  public static FragmentMyAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component. attachToRoot decides whether the tree is added to root or
    // whether root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentMyAccountBinding>inflateInternal(inflater, R.layout.fragment_my_account, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentMyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Without a parent, the root view has no layout parameters until it is added to one.
    return ViewDataBinding.<FragmentMyAccountBinding>inflateInternal(inflater, R.layout.fragment_my_account, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentMyAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyAccountBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Returns the binding for a view already inflated from fragment_my_account; the cast relies on
    // that.
    return (FragmentMyAccountBinding)bind(bindingComponent, view, R.layout.fragment_my_account);
  }
}
