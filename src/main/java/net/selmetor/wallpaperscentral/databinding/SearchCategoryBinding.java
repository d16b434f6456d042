/*
 * Typed holder for search_category that exposes its name TextView, with inflate and bind factories
 * for that layout. The factories pass R.layout.search_category to ViewDataBinding and cast what
 * comes back, so the object is the implementing subclass. The name field is fixed once in the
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
 * Typed holder for R.layout.search_category, exposing the views and included bindings found by id.
 */
public abstract class SearchCategoryBinding extends ViewDataBinding {
  /**
   * The layout's only id-bearing child, typed as a TextView.
   */
  @NonNull
  public final android.widget.TextView name;

  protected SearchCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
  }

  @NonNull
  public static SearchCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Default-component overload that forwards to the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // With root and attachToRoot false, root supplies layout params while the view stays
    // unattached; true adds the view to root.
    return ViewDataBinding.<SearchCategoryBinding>inflateInternal(inflater, R.layout.search_category, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static SearchCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Inflates with no parent, returning a detached view.
    return ViewDataBinding.<SearchCategoryBinding>inflateInternal(inflater, R.layout.search_category, null, false, bindingComponent);
  }

  @NonNull
  public static SearchCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchCategoryBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must be an inflated search_category root; the base binding is cast.
    return (SearchCategoryBinding)bind(bindingComponent, view, R.layout.search_category);
  }
}
