/*
 * Typed entry point for the search screen. It holds a RecyclerView grid and five nested bindings:
 * top title, search panel, progress, empty and load-more containers. Every static factory resolves
 * to ViewDataBinding with R.layout.fragment_search, either inflating fresh views or binding an
 * existing root. The constructor only stores what a subclass resolved, so field values never
 * change after construction.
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
 * Typed holder for R.layout.fragment_search, exposing the views and included bindings found by id.
 */
public abstract class FragmentSearchBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView dataGrid;

  /**
   * A nested binding object, not a view; the other include fields work the same way and expose
   * their views through their own fields.
   */
  @NonNull
  public final net.selmetor.wallpaperscentral.databinding.EmptyContainerBinding emptyContainer;

  @NonNull
  public final net.selmetor.wallpaperscentral.databinding.LoadMoreContainerBinding loadMore;

  /**
   * Despite the field name, this holds a ProgressContainerBinding rather than a ProgressBar
   * widget.
   */
  @NonNull
  public final net.selmetor.wallpaperscentral.databinding.ProgressContainerBinding progressBar;

  @NonNull
  public final net.selmetor.wallpaperscentral.databinding.SearchPanelBinding searchPanel;

  @NonNull
  public final net.selmetor.wallpaperscentral.databinding.TopTitleBinding topTitle;

  /**
   * _localFieldCount is forwarded untouched; FragmentSearchBindingImpl passes 5, one slot per
   * nested binding.
   */
  protected FragmentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView dataGrid,
      net.selmetor.wallpaperscentral.databinding.EmptyContainerBinding emptyContainer,
      net.selmetor.wallpaperscentral.databinding.LoadMoreContainerBinding loadMore,
      net.selmetor.wallpaperscentral.databinding.ProgressContainerBinding progressBar,
      net.selmetor.wallpaperscentral.databinding.SearchPanelBinding searchPanel,
      net.selmetor.wallpaperscentral.databinding.TopTitleBinding topTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataGrid = dataGrid;
    this.emptyContainer = emptyContainer;
    this.loadMore = loadMore;
    this.progressBar = progressBar;
    this.searchPanel = searchPanel;
    this.topTitle = topTitle;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, which is null unless one was installed through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true the inflated tree is added to root. Either way, the binding for
    // the new root is returned.
    return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // No parent is given, so the root's XML layout_ attributes have no parent to turn them into
    // layout params; the caller attaches the view itself.
    return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Expects the root view of a fragment_search layout and returns the binding stored on it or a
    // newly mapped one.
    return (FragmentSearchBinding)bind(bindingComponent, view, R.layout.fragment_search);
  }
}
