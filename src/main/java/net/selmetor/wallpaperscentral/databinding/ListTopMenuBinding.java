/*
 * Gives typed access to the list_top_menu layout: its root LinearLayout, a RecyclerView and a
 * PageIndicatorView, each held in a final field that the constructor sets once. Every static
 * factory ends in ViewDataBinding.inflateInternal or bind with R.layout.list_top_menu, so the
 * concrete subclass registered for that layout builds the instance. The overloads without a
 * component argument fill one in from DataBindingUtil.getDefaultComponent() and then delegate to
 * the deprecated overloads that take it.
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
 * Typed holder for R.layout.list_top_menu, exposing the views and included bindings found by id.
 */
public abstract class ListTopMenuBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout container;

  @NonNull
  public final com.rd.PageIndicatorView indicator;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView list;

  /**
   * Views arrive in field-name order, not in layout-slot order, so a subclass must put each view
   * in its matching slot. _localFieldCount is the number of observable fields that the base class
   * tracks for this binding.
   */
  protected ListTopMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout container,
      com.rd.PageIndicatorView indicator,
      androidx.recyclerview.widget.RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.indicator = indicator;
    this.list = list;
  }

  @NonNull
  public static ListTopMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the inflated tree is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListTopMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ListTopMenuBinding>inflateInternal(inflater, R.layout.list_top_menu, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ListTopMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListTopMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Passes no parent and attachToRoot false, so the inflated root gets no layout parameters from
    // a parent and stays detached until the caller adds it.
    return ViewDataBinding.<ListTopMenuBinding>inflateInternal(inflater, R.layout.list_top_menu, null, false, bindingComponent);
  }

  @NonNull
  public static ListTopMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListTopMenuBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ListTopMenuBinding)bind(bindingComponent, view, R.layout.list_top_menu);
  }
}
