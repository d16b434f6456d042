/*
 * Creates bindings for empty_container and holds its icon image and text view; inflate builds the
 * views from R.layout.empty_container, bind wraps views already inflated from it, and each short
 * overload passes DataBindingUtil's default component, with inflate(inflater) also passing no
 * parent.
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
 * Typed holder for R.layout.empty_container, exposing the views and included bindings found by id.
 */
public abstract class EmptyContainerBinding extends ViewDataBinding {
  /**
   * Both view fields are final and set once by the constructor.
   */
  @NonNull
  public final android.widget.ImageView icon;

  @NonNull
  public final android.widget.TextView text;

  /**
   * Subclasses pass the icon and text they found by id, plus their observed-object count.
   */
  protected EmptyContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView icon,
      android.widget.TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.text = text;
  }

  /**
   * With attachToRoot true the new views are added to root; the binding comes back either way.
   */
  @NonNull
  public static EmptyContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmptyContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<EmptyContainerBinding>inflateInternal(inflater, R.layout.empty_container, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static EmptyContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root's layout parameters stay unresolved.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmptyContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return ViewDataBinding.<EmptyContainerBinding>inflateInternal(inflater, R.layout.empty_container, null, false, bindingComponent);
  }

  @NonNull
  public static EmptyContainerBinding bind(@NonNull View view) {
    // Wraps a view already inflated from empty_container.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmptyContainerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds because empty_container maps to this binding class.
    return (EmptyContainerBinding)bind(bindingComponent, view, R.layout.empty_container);
  }
}
