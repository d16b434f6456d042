/*
 * Gives typed access to the detail dialog layout. It holds a card with an image area, a play icon,
 * title and author texts, a set of info TextViews, a share icon, a download button and an included
 * heart binding. The static inflate and bind methods resolve R.layout.fragment_detail_dialog
 * through ViewDataBinding. When no component is given, they use DataBindingUtil's default. Every
 * field is final and is filled once through the protected constructor.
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
 * Typed holder for R.layout.fragment_detail_dialog, exposing the views and included bindings found by id.
 */
public abstract class FragmentDetailDialogBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView author;

  @NonNull
  public final androidx.cardview.widget.CardView card;

  @NonNull
  public final android.widget.FrameLayout cardBackground;

  /**
   * The layout's outermost FrameLayout; the concrete subclass takes it from slot 0, the same view
   * as the binding root.
   */
  @NonNull
  public final android.widget.FrameLayout container;

  @NonNull
  public final android.widget.Button downloadButton;

  /**
   * Binding of the included heart layout, exposed as a binding rather than a view so its own views
   * are reached through it.
   */
  @NonNull
  public final net.selmetor.wallpaperscentral.databinding.HeartBinding heart;

  /**
   * ImageView found by R.id.image inside the image container; nothing loads content into it here.
   */
  @NonNull
  public final android.widget.ImageView image;

  @NonNull
  public final android.widget.FrameLayout imageContainer;

  @NonNull
  public final android.widget.TextView infoCategory;

  @NonNull
  public final android.widget.TextView infoDimensions;

  @NonNull
  public final android.widget.TextView infoDownloads;

  @NonNull
  public final android.widget.TextView infoFilesize;

  @NonNull
  public final android.widget.TextView infoInstagram;

  /**
   * TextView found by R.id.infoReport; no click handling is set here.
   */
  @NonNull
  public final android.widget.TextView infoReport;

  @NonNull
  public final android.widget.TextView infoTelegram;

  @NonNull
  public final android.widget.ImageView playIcon;

  @NonNull
  public final android.widget.ImageView shareIcon;

  @NonNull
  public final android.widget.TextView title;

  /**
   * The eighteen view parameters follow the alphabetical order of the field names, not the layout
   * order, so arguments must be matched by name. The concrete subclass passes 1 as the
   * observed-field count, for the heart include.
   */
  protected FragmentDetailDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView author,
      androidx.cardview.widget.CardView card,
      android.widget.FrameLayout cardBackground,
      android.widget.FrameLayout container,
      android.widget.Button downloadButton,
      net.selmetor.wallpaperscentral.databinding.HeartBinding heart,
      android.widget.ImageView image,
      android.widget.FrameLayout imageContainer,
      android.widget.TextView infoCategory,
      android.widget.TextView infoDimensions,
      android.widget.TextView infoDownloads,
      android.widget.TextView infoFilesize,
      android.widget.TextView infoInstagram,
      android.widget.TextView infoReport,
      android.widget.TextView infoTelegram,
      android.widget.ImageView playIcon,
      android.widget.ImageView shareIcon,
      android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.author = author;
    this.card = card;
    this.cardBackground = cardBackground;
    this.container = container;
    this.downloadButton = downloadButton;
    this.heart = heart;
    this.image = image;
    this.imageContainer = imageContainer;
    this.infoCategory = infoCategory;
    this.infoDimensions = infoDimensions;
    this.infoDownloads = infoDownloads;
    this.infoFilesize = infoFilesize;
    this.infoInstagram = infoInstagram;
    this.infoReport = infoReport;
    this.infoTelegram = infoTelegram;
    this.playIcon = playIcon;
    this.shareIcon = shareIcon;
    this.title = title;
  }

  @NonNull
  public static FragmentDetailDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetailDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the layout is added to root, and the returned binding is still the
    // layout's own.
    return ViewDataBinding.<FragmentDetailDialogBinding>inflateInternal(inflater, R.layout.fragment_detail_dialog, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentDetailDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetailDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Null parent and no attach, so the caller must add the returned root to a hierarchy.
    return ViewDataBinding.<FragmentDetailDialogBinding>inflateInternal(inflater, R.layout.fragment_detail_dialog, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentDetailDialogBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDetailDialogBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds only for a view inflated from fragment_detail_dialog.
    return (FragmentDetailDialogBinding)bind(bindingComponent, view, R.layout.fragment_detail_dialog);
  }
}
