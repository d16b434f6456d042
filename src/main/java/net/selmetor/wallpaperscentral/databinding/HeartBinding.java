/*
 * Typed access to the heart layout's two views, an ImageView and a FrameLayout. The static
 * factories inflate R.layout.heart, with or without a parent, or bind an existing root, all
 * through ViewDataBinding. The constructor stores views that a subclass resolved, and the fields
 * never change afterwards.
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
 * Typed holder for R.layout.heart, exposing the views and included bindings found by id.
 */
public abstract class HeartBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView heart;

  /**
   * A FrameLayout distinct from the heart ImageView, so each can be handled separately.
   */
  @NonNull
  public final android.widget.FrameLayout heartClickArea;

  /**
   * _localFieldCount is passed up unchanged to ViewDataBinding.
   */
  protected HeartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView heart,
      android.widget.FrameLayout heartClickArea) {
    super(_bindingComponent, _root, _localFieldCount);
    this.heart = heart;
    this.heartClickArea = heartClickArea;
  }

  @NonNull
  public static HeartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, which is null unless one was installed through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true the inflated tree is added to root before the binding is returned.
    return ViewDataBinding.<HeartBinding>inflateInternal(inflater, R.layout.heart, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static HeartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // No parent and no attach, so the caller places the root view itself.
    return ViewDataBinding.<HeartBinding>inflateInternal(inflater, R.layout.heart, null, false, bindingComponent);
  }

  @NonNull
  public static HeartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeartBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Expects the root of a heart layout and casts the binding found or created for it.
    return (HeartBinding)bind(bindingComponent, view, R.layout.heart);
  }
}
