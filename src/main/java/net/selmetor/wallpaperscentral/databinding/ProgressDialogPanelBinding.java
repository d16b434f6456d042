/*
 * Gives typed access to the progress_dialog_panel layout: a title TextView, a ProgressBar, a
 * progressText TextView and a cancelButton, each stored once in a final field. The static
 * factories all inflate or bind R.layout.progress_dialog_panel through ViewDataBinding, so the
 * subclass registered for that layout supplies the instance. Overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated forms.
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
 * Typed holder for R.layout.progress_dialog_panel, exposing the views and included bindings found by id.
 */
public abstract class ProgressDialogPanelBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button cancelButton;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  @NonNull
  public final android.widget.TextView progressText;

  @NonNull
  public final android.widget.TextView title;

  /**
   * The four views arrive in field-name order, which differs from the slot numbers the subclass
   * uses. The subclass must map each slot to the right parameter, and _localFieldCount sets how
   * many observable fields the base class tracks.
   */
  protected ProgressDialogPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button cancelButton,
      android.widget.ProgressBar progressBar,
      android.widget.TextView progressText,
      android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.progressBar = progressBar;
    this.progressText = progressText;
    this.title = title;
  }

  @NonNull
  public static ProgressDialogPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProgressDialogPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the panel is added under root. Otherwise root only lends layout
    // parameters.
    return ViewDataBinding.<ProgressDialogPanelBinding>inflateInternal(inflater, R.layout.progress_dialog_panel, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ProgressDialogPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProgressDialogPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ProgressDialogPanelBinding>inflateInternal(inflater, R.layout.progress_dialog_panel, null, false, bindingComponent);
  }

  @NonNull
  public static ProgressDialogPanelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProgressDialogPanelBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Looks up the binding of a view inflated from progress_dialog_panel. The result is cast, so
    // the view must come from that layout.
    return (ProgressDialogPanelBinding)bind(bindingComponent, view, R.layout.progress_dialog_panel);
  }
}
