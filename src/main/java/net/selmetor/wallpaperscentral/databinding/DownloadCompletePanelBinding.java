/*
 * Creates bindings for download_complete_panel through ViewDataBinding and holds its cancel button
 * and text: inflate builds the views from the layout, bind wraps views already built from it, and
 * each short overload passes DataBindingUtil's default component on to a full one.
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
 * Typed holder for R.layout.download_complete_panel, exposing the views and included bindings found by id.
 */
public abstract class DownloadCompletePanelBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button cancelButton;

  @NonNull
  public final android.widget.TextView text;

  /**
   * Subclasses hand in the two views they already found by id, plus how many objects they observe.
   */
  protected DownloadCompletePanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button cancelButton,
      android.widget.TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.text = text;
  }

  /**
   * With attachToRoot true the new views are added to root; the binding comes back in either case.
   */
  @NonNull
  public static DownloadCompletePanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DownloadCompletePanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<DownloadCompletePanelBinding>inflateInternal(inflater, R.layout.download_complete_panel, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DownloadCompletePanelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the root's layout parameters are left
    // unresolved.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DownloadCompletePanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return ViewDataBinding.<DownloadCompletePanelBinding>inflateInternal(inflater, R.layout.download_complete_panel, null, false, bindingComponent);
  }

  @NonNull
  public static DownloadCompletePanelBinding bind(@NonNull View view) {
    // Wraps a view already inflated from download_complete_panel.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DownloadCompletePanelBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds because this layout id maps to this binding class.
    return (DownloadCompletePanelBinding)bind(bindingComponent, view, R.layout.download_complete_panel);
  }
}
