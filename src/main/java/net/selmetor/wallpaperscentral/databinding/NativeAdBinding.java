/*
 * Gives typed access to the native_ad layout, exposing one TemplateView from the Google Mobile Ads
 * native templates library. Every static factory delegates to inflateInternal or bind with
 * R.layout.native_ad, so the subclass registered for that layout is what callers receive.
 * Overloads without a component argument use DataBindingUtil.getDefaultComponent().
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
 * Typed holder for R.layout.native_ad, exposing the views and included bindings found by id.
 */
public abstract class NativeAdBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.ads.nativetemplates.TemplateView templateView;

  /**
   * Only templateView is passed here. The root is not a field of this class, so a subclass that
   * needs it keeps its own reference.
   */
  protected NativeAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.ads.nativetemplates.TemplateView templateView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.templateView = templateView;
  }

  @NonNull
  public static NativeAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NativeAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<NativeAdBinding>inflateInternal(inflater, R.layout.native_ad, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static NativeAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NativeAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching. The caller must add getRoot() to a container
    // for the ad view to appear.
    return ViewDataBinding.<NativeAdBinding>inflateInternal(inflater, R.layout.native_ad, null, false, bindingComponent);
  }

  @NonNull
  public static NativeAdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NativeAdBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (NativeAdBinding)bind(bindingComponent, view, R.layout.native_ad);
  }
}
