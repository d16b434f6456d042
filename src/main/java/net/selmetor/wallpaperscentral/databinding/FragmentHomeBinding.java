/*
 * Gives typed access to the fragment_home view tree: the swipe-to-refresh root, the wallpaper
 * RecyclerView and four included sub-layouts, each held as its own binding. The static inflate and
 * bind methods are the entry points. Each one ends in a ViewDataBinding call that builds
 * FragmentHomeBindingImpl, which fills these final fields through the protected constructor. Use
 * inflate to create the views, and bind when a view from fragment_home already exists.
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
 * Typed holder for R.layout.fragment_home, exposing the views and included bindings found by id.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  /**
   * Held as a binding rather than a View because it comes from an include; its views are reached
   * through that binding.
   */
  @NonNull
  public final net.selmetor.wallpaperscentral.databinding.EmptyContainerBinding emptyContainer;

  @NonNull
  public final net.selmetor.wallpaperscentral.databinding.LoadMoreContainerBinding loadMore;

  @NonNull
  public final net.selmetor.wallpaperscentral.databinding.ProgressContainerBinding progressBar;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeToRefresh;

  @NonNull
  public final net.selmetor.wallpaperscentral.databinding.ListTopMenuBinding topMenu;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView wallpaperGrid;

  /**
   * Only subclasses call this, passing objects already found in the tree; _localFieldCount is the
   * number of child bindings the subclass observes, four for this layout.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      net.selmetor.wallpaperscentral.databinding.EmptyContainerBinding emptyContainer,
      net.selmetor.wallpaperscentral.databinding.LoadMoreContainerBinding loadMore,
      net.selmetor.wallpaperscentral.databinding.ProgressContainerBinding progressBar,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeToRefresh,
      net.selmetor.wallpaperscentral.databinding.ListTopMenuBinding topMenu,
      androidx.recyclerview.widget.RecyclerView wallpaperGrid) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyContainer = emptyContainer;
    this.loadMore = loadMore;
    this.progressBar = progressBar;
    this.swipeToRefresh = swipeToRefresh;
    this.topMenu = topMenu;
    this.wallpaperGrid = wallpaperGrid;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument form with the default component. With attachToRoot true the
    // inflated tree is added to root; otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // No parent is given, so the root view gets no layout parameters from one until the caller
    // adds it somewhere.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Returns the binding for a view already inflated from fragment_home; the cast relies on the
    // view coming from that layout.
    return (FragmentHomeBinding)bind(bindingComponent, view, R.layout.fragment_home);
  }
}
