/*
 * Gives typed access to the load_more_container layout, whose only exposed view is its root
 * FrameLayout. Each factory method resolves R.layout.load_more_container through
 * ViewDataBinding.inflateInternal or bind, so the subclass registered for that layout builds the
 * object. Overloads without a component use DataBindingUtil.getDefaultComponent() and delegate to
 * the deprecated overloads that accept one.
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
 * Typed holder for R.layout.load_more_container, exposing the views and included bindings found by id.
 */
public abstract class LoadMoreContainerBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout container;

  /**
   * The single container argument is the layout's root view. A subclass passes it from slot 0 of
   * its mapped bindings.
   */
  protected LoadMoreContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  @NonNull
  public static LoadMoreContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoadMoreContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true the inflated tree is added to root. The binding's own root is
    // still the layout's top view, not root.
    return ViewDataBinding.<LoadMoreContainerBinding>inflateInternal(inflater, R.layout.load_more_container, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LoadMoreContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoadMoreContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return ViewDataBinding.<LoadMoreContainerBinding>inflateInternal(inflater, R.layout.load_more_container, null, false, bindingComponent);
  }

  @NonNull
  public static LoadMoreContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoadMoreContainerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Finds the binding for a view already inflated from load_more_container. The result is cast,
    // so the view must come from that layout.
    return (LoadMoreContainerBinding)bind(bindingComponent, view, R.layout.load_more_container);
  }
}
