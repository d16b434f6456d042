/*
 * Typed holder for search_panel that exposes a RecyclerView, the root LinearLayout and an
 * EditText, with inflate and bind factories. Every factory passes R.layout.search_panel to
 * ViewDataBinding and casts the result to this type, so callers receive the implementing subclass.
 * The three views are set once in the protected constructor.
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
 * Typed holder for R.layout.search_panel, exposing the views and included bindings found by id.
 */
public abstract class SearchPanelBinding extends ViewDataBinding {
  /**
   * An androidx RecyclerView; nothing here sets its adapter or layout manager.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView categories;

  /**
   * This is the layout's root view itself, the same object that getRoot returns.
   */
  @NonNull
  public final android.widget.LinearLayout container;

  @NonNull
  public final android.widget.EditText searchText;

  /**
   * The order is categories, container, searchText, and the subclass must keep it.
   */
  protected SearchPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView categories,
      android.widget.LinearLayout container,
      android.widget.EditText searchText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categories = categories;
    this.container = container;
    this.searchText = searchText;
  }

  @NonNull
  public static SearchPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // attachToRoot true adds the inflated root to root; false only takes its layout params.
    return ViewDataBinding.<SearchPanelBinding>inflateInternal(inflater, R.layout.search_panel, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static SearchPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Parentless inflation that returns a detached view.
    return ViewDataBinding.<SearchPanelBinding>inflateInternal(inflater, R.layout.search_panel, null, false, bindingComponent);
  }

  @NonNull
  public static SearchPanelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchPanelBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Requires the root of an inflated search_panel; the base binding is cast here.
    return (SearchPanelBinding)bind(bindingComponent, view, R.layout.search_panel);
  }
}
