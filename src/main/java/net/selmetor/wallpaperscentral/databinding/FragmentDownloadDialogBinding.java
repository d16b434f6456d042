/*
 * Gives typed access to the download dialog layout: a download button and three more buttons,
 * named for the main wallpaper, the lock wallpaper and both. The static inflate and bind methods
 * resolve R.layout.fragment_download_dialog through ViewDataBinding and use DataBindingUtil's
 * default component when none is given. Fields are final and are set once by the protected
 * constructor.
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
 * Typed holder for R.layout.fragment_download_dialog, exposing the views and included bindings found by id.
 */
public abstract class FragmentDownloadDialogBinding extends ViewDataBinding {
  /**
   * Button found by R.id.bothButton; no click listener is attached here.
   */
  @NonNull
  public final android.widget.Button bothButton;

  @NonNull
  public final android.widget.Button downloadButton;

  @NonNull
  public final android.widget.Button lockWallpaperButton;

  @NonNull
  public final android.widget.Button mainWallpaperButton;

  /**
   * Parameters follow the alphabetical order of the field names. The concrete subclass passes 0
   * observed fields because the layout has no includes.
   */
  protected FragmentDownloadDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button bothButton,
      android.widget.Button downloadButton,
      android.widget.Button lockWallpaperButton,
      android.widget.Button mainWallpaperButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bothButton = bothButton;
    this.downloadButton = downloadButton;
    this.lockWallpaperButton = lockWallpaperButton;
    this.mainWallpaperButton = mainWallpaperButton;
  }

  @NonNull
  public static FragmentDownloadDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDownloadDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the layout is added to root, and the binding still belongs to the
    // layout's own root.
    return ViewDataBinding.<FragmentDownloadDialogBinding>inflateInternal(inflater, R.layout.fragment_download_dialog, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentDownloadDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDownloadDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Null parent and no attach, so the caller must add the view.
    return ViewDataBinding.<FragmentDownloadDialogBinding>inflateInternal(inflater, R.layout.fragment_download_dialog, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentDownloadDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDownloadDialogBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds only for a view inflated from fragment_download_dialog.
    return (FragmentDownloadDialogBinding)bind(bindingComponent, view, R.layout.fragment_download_dialog);
  }
}
