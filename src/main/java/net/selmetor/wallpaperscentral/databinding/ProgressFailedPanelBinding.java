/*
 * Declares the typed view holder for the progress_failed_panel layout and the static ways to
 * obtain one. Every inflate overload funnels into ViewDataBinding.inflateInternal with
 * R.layout.progress_failed_panel. Both bind overloads funnel into ViewDataBinding.bind with the
 * same layout id, so the instance callers get is built by that machinery and only typed here. The
 * two view fields are fixed once by the protected constructor and cannot be reassigned.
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
 * Typed holder for R.layout.progress_failed_panel, exposing the views and included bindings found by id.
 */
public abstract class ProgressFailedPanelBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button cancelButton;

  @NonNull
  public final android.widget.TextView text;

  /**
   * _localFieldCount is forwarded unchanged to ViewDataBinding. The views arrive in the order the
   * subclass passes them: cancelButton first, then text.
   */
  protected ProgressFailedPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button cancelButton,
      android.widget.TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.text = text;
  }

  @NonNull
  public static ProgressFailedPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the process-wide default component; the four-argument overload below is the one that
    // actually inflates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProgressFailedPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // attachToRoot true adds the inflated root to root; false only borrows root's layout params
    // and leaves the view detached.
    return ViewDataBinding.<ProgressFailedPanelBinding>inflateInternal(inflater, R.layout.progress_failed_panel, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ProgressFailedPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProgressFailedPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached and its own
    // layout_* attributes are not applied as layout params.
    return ViewDataBinding.<ProgressFailedPanelBinding>inflateInternal(inflater, R.layout.progress_failed_panel, null, false, bindingComponent);
  }

  @NonNull
  public static ProgressFailedPanelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProgressFailedPanelBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must be the root of an inflated progress_failed_panel layout; the base bind returns
    // a ViewDataBinding that is cast to this type here.
    return (ProgressFailedPanelBinding)bind(bindingComponent, view, R.layout.progress_failed_panel);
  }
}
