/*
 * Typed holder for the upload screen. It holds a ScrollView, an image, pick and upload buttons, a
 * rules text, three EditText fields and two nested bindings, a title and an empty container. The
 * static factories inflate R.layout.fragment_upload or bind an existing root through
 * ViewDataBinding. The constructor only stores views that a subclass has already resolved.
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
 * Typed holder for R.layout.fragment_upload, exposing the views and included bindings found by id.
 */
public abstract class FragmentUploadBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ScrollView dataContainer;

  /**
   * A nested binding, not a view; topTitle is the same kind of field.
   */
  @NonNull
  public final net.selmetor.wallpaperscentral.databinding.EmptyContainerBinding emptyContainer;

  @NonNull
  public final android.widget.ImageView image;

  @NonNull
  public final android.widget.Button pickButton;

  @NonNull
  public final android.widget.TextView rules;

  @NonNull
  public final net.selmetor.wallpaperscentral.databinding.TopTitleBinding topTitle;

  @NonNull
  public final android.widget.Button uploadButton;

  /**
   * The binding never sets text on the three EditText fields, so reading and validating their
   * contents is left to the caller.
   */
  @NonNull
  public final android.widget.EditText wallpaperAuthor;

  @NonNull
  public final android.widget.EditText wallpaperLink;

  @NonNull
  public final android.widget.EditText wallpaperName;

  /**
   * Parameters follow the field order rather than the layout order; _localFieldCount is forwarded,
   * and FragmentUploadBindingImpl uses 2.
   */
  protected FragmentUploadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ScrollView dataContainer,
      net.selmetor.wallpaperscentral.databinding.EmptyContainerBinding emptyContainer,
      android.widget.ImageView image,
      android.widget.Button pickButton,
      android.widget.TextView rules,
      net.selmetor.wallpaperscentral.databinding.TopTitleBinding topTitle,
      android.widget.Button uploadButton,
      android.widget.EditText wallpaperAuthor,
      android.widget.EditText wallpaperLink,
      android.widget.EditText wallpaperName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataContainer = dataContainer;
    this.emptyContainer = emptyContainer;
    this.image = image;
    this.pickButton = pickButton;
    this.rules = rules;
    this.topTitle = topTitle;
    this.uploadButton = uploadButton;
    this.wallpaperAuthor = wallpaperAuthor;
    this.wallpaperLink = wallpaperLink;
    this.wallpaperName = wallpaperName;
  }

  @NonNull
  public static FragmentUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, null unless one was installed through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // All root-taking inflate calls end here; when attachToRoot is true the tree is added to root
    // before the binding is returned.
    return ViewDataBinding.<FragmentUploadBinding>inflateInternal(inflater, R.layout.fragment_upload, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Inflates with no parent and no attach, so the caller adds the returned root view itself.
    return ViewDataBinding.<FragmentUploadBinding>inflateInternal(inflater, R.layout.fragment_upload, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentUploadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUploadBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Expects the root of a fragment_upload layout and casts the binding found or created for it.
    return (FragmentUploadBinding)bind(bindingComponent, view, R.layout.fragment_upload);
  }
}
