/*
 * Gives typed access to the live preview dialog's tree: a PlayerView surface and an included
 * progress layout held as its own binding. The static inflate and bind methods end in
 * ViewDataBinding calls that create FragmentLivePreviewDialogBindingImpl, which sets these final
 * fields through the protected constructor.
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
 * Typed holder for R.layout.fragment_live_preview_dialog, exposing the views and included bindings found by id.
 */
public abstract class FragmentLivePreviewDialogBinding extends ViewDataBinding {
  @NonNull
  public final net.selmetor.wallpaperscentral.databinding.ProgressContainerBinding progressBar;

  /**
   * ExoPlayer's PlayerView, which displays whatever player is set on it.
   */
  @NonNull
  public final com.google.android.exoplayer2.ui.PlayerView surface;

  /**
   * _localFieldCount is the number of observed child bindings, one here for progressBar.
   */
  protected FragmentLivePreviewDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      net.selmetor.wallpaperscentral.databinding.ProgressContainerBinding progressBar,
      com.google.android.exoplayer2.ui.PlayerView surface) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.surface = surface;
  }

  @NonNull
  public static FragmentLivePreviewDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component. attachToRoot decides whether the tree is added to root or
    // whether root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLivePreviewDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentLivePreviewDialogBinding>inflateInternal(inflater, R.layout.fragment_live_preview_dialog, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentLivePreviewDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLivePreviewDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // With no parent, the root view gets no layout parameters until it is added to one.
    return ViewDataBinding.<FragmentLivePreviewDialogBinding>inflateInternal(inflater, R.layout.fragment_live_preview_dialog, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentLivePreviewDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLivePreviewDialogBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // DataBindingUtil returns the binding already stored on the view if there is one, and
    // otherwise maps the view. The cast relies on the view coming from this layout.
    return (FragmentLivePreviewDialogBinding)bind(bindingComponent, view, R.layout.fragment_live_preview_dialog);
  }
}
