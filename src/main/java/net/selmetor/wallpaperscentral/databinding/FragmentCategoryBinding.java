/*
 * Gives typed access to the category screen layout. It holds a RecyclerView grid, a
 * SwipeRefreshLayout, an upload FloatingActionButton, and five included bindings for the title,
 * info panel, progress, empty and load-more states. Every static inflate and bind overload goes
 * through ViewDataBinding with R.layout.fragment_category. The overloads without a component
 * argument add the default component from DataBindingUtil. Every field is final and is set once by
 * the protected constructor that the concrete subclass calls.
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
 * Typed holder for R.layout.fragment_category, exposing the views and included bindings found by id.
 */
public abstract class FragmentCategoryBinding extends ViewDataBinding {
  /**
   * RecyclerView found by R.id.dataGrid; its adapter and layout manager are not set here.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView dataGrid;

  /**
   * Binding of the included empty-state container; its views are reached through it, for example
   * with emptyContainer.getRoot().
   */
  @NonNull
  public final net.selmetor.wallpaperscentral.databinding.EmptyContainerBinding emptyContainer;

  @NonNull
  public final net.selmetor.wallpaperscentral.databinding.LoadMoreContainerBinding loadMore;

  @NonNull
  public final net.selmetor.wallpaperscentral.databinding.ProgressContainerBinding progressBar;

  /**
   * SwipeRefreshLayout found by R.id.swipeToRefresh; no refresh listener is attached here.
   */
  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeToRefresh;

  @NonNull
  public final net.selmetor.wallpaperscentral.databinding.TopInfoPanelBinding topPanel;

  @NonNull
  public final net.selmetor.wallpaperscentral.databinding.TopTitleBinding topTitle;

  @NonNull
  public final com.google.android.material.floatingactionbutton.FloatingActionButton uploadButton;

  /**
   * Hands the component, root and observed-field count to ViewDataBinding and then stores the
   * views. The concrete subclass passes 5, one per included binding. Parameters follow the
   * alphabetical order of the field names, not the layout order.
   */
  protected FragmentCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView dataGrid,
      net.selmetor.wallpaperscentral.databinding.EmptyContainerBinding emptyContainer,
      net.selmetor.wallpaperscentral.databinding.LoadMoreContainerBinding loadMore,
      net.selmetor.wallpaperscentral.databinding.ProgressContainerBinding progressBar,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeToRefresh,
      net.selmetor.wallpaperscentral.databinding.TopInfoPanelBinding topPanel,
      net.selmetor.wallpaperscentral.databinding.TopTitleBinding topTitle,
      com.google.android.material.floatingactionbutton.FloatingActionButton uploadButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataGrid = dataGrid;
    this.emptyContainer = emptyContainer;
    this.loadMore = loadMore;
    this.progressBar = progressBar;
    this.swipeToRefresh = swipeToRefresh;
    this.topPanel = topPanel;
    this.topTitle = topTitle;
    this.uploadButton = uploadButton;
  }

  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the layout is added to root, but the binding returned still belongs
    // to the layout's own top view.
    return ViewDataBinding.<FragmentCategoryBinding>inflateInternal(inflater, R.layout.fragment_category, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Null parent and no attach: the layout parameters of a parent are not applied, and the caller
    // must add the view.
    return ViewDataBinding.<FragmentCategoryBinding>inflateInternal(inflater, R.layout.fragment_category, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentCategoryBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCategoryBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds only for a view inflated from fragment_category, because the binding class is
    // chosen by that layout id.
    return (FragmentCategoryBinding)bind(bindingComponent, view, R.layout.fragment_category);
  }
}
