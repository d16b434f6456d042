/*
 * Lets callers create or attach a card_wallpaper binding and reach its author, title, thumbnail,
 * inner container and heart. The full inflate overloads call ViewDataBinding.inflateInternal with
 * this layout; the short ones pass the default binding component and, for inflate(inflater), no
 * parent; bind wraps views that were already inflated from the layout.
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
 * Typed holder for R.layout.card_wallpaper, exposing the views and included bindings found by id.
 */
public abstract class CardWallpaperBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView author;

  @NonNull
  public final android.widget.FrameLayout cardInnerContainer;

  /**
   * heart is the binding of an included layout, not a view; its own views are reached through it.
   */
  @NonNull
  public final net.selmetor.wallpaperscentral.databinding.HeartBinding heart;

  @NonNull
  public final android.widget.ImageView thumbnail;

  @NonNull
  public final android.widget.TextView title;

  /**
   * Subclasses pass views already found in the layout; _localFieldCount is how many objects the
   * subclass observes.
   */
  protected CardWallpaperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView author,
      android.widget.FrameLayout cardInnerContainer,
      net.selmetor.wallpaperscentral.databinding.HeartBinding heart,
      android.widget.ImageView thumbnail,
      android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.author = author;
    this.cardInnerContainer = cardInnerContainer;
    this.heart = heart;
    this.thumbnail = thumbnail;
    this.title = title;
  }

  /**
   * When attachToRoot is true the new views are added to root; the binding is returned either way.
   */
  @NonNull
  public static CardWallpaperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardWallpaperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<CardWallpaperBinding>inflateInternal(inflater, R.layout.card_wallpaper, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static CardWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not resolved and nothing is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardWallpaperBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return ViewDataBinding.<CardWallpaperBinding>inflateInternal(inflater, R.layout.card_wallpaper, null, false, bindingComponent);
  }

  @NonNull
  public static CardWallpaperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardWallpaperBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds because R.layout.card_wallpaper binds to this class.
    return (CardWallpaperBinding)bind(bindingComponent, view, R.layout.card_wallpaper);
  }
}
