/*
 * Holds the five views of the top_info_panel layout in typed, final fields and offers static ways
 * to get an instance, either by inflating the layout or by wrapping a view already inflated from
 * it. Every inflate and bind overload ends in the ViewDataBinding base, which builds the concrete
 * binding for the layout id given. The overloads without a component pass DataBindingUtil's
 * default one. The protected constructor sets each field once, so a subclass must supply all five
 * views in the order it takes them.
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
 * Typed holder for R.layout.top_info_panel, exposing the views and included bindings found by id.
 */
public abstract class TopInfoPanelBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout actionContainer;

  @NonNull
  public final android.widget.ImageView actionIcon;

  @NonNull
  public final android.widget.TextView actionName;

  @NonNull
  public final android.widget.Button button;

  @NonNull
  public final android.widget.TextView description;

  /**
   * Only subclasses call this; _localFieldCount is how many observable fields the subclass
   * watches, passed unchanged to the base.
   */
  protected TopInfoPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout actionContainer,
      android.widget.ImageView actionIcon,
      android.widget.TextView actionName,
      android.widget.Button button,
      android.widget.TextView description) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionContainer = actionContainer;
    this.actionIcon = actionIcon;
    this.actionName = actionName;
    this.button = button;
    this.description = description;
  }

  @NonNull
  public static TopInfoPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Routes through the four-argument overload with the default component, so both paths reach
    // inflateInternal with top_info_panel.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TopInfoPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // root also supplies layout parameters for the inflated root view; with attachToRoot true the
    // new view is added to root as well.
    return ViewDataBinding.<TopInfoPanelBinding>inflateInternal(inflater, R.layout.top_info_panel, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static TopInfoPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TopInfoPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Inflates with no parent and no attaching, so the root view gets no parent layout parameters
    // until it is placed somewhere.
    return ViewDataBinding.<TopInfoPanelBinding>inflateInternal(inflater, R.layout.top_info_panel, null, false, bindingComponent);
  }

  @NonNull
  public static TopInfoPanelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TopInfoPanelBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must be the root of a top_info_panel layout, because the base builds the binding
    // for that layout id and the result is then cast to this type.
    return (TopInfoPanelBinding)bind(bindingComponent, view, R.layout.top_info_panel);
  }
}
