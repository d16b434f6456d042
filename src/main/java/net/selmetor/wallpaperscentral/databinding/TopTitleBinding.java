/*
 * Wraps the top_title layout and exposes its one TextView as a typed, final field. Instances come
 * either from inflating the layout or from binding a view already inflated from it. All overloads
 * end in the ViewDataBinding base with R.layout.top_title, and those without a component use
 * DataBindingUtil's default. A subclass supplies the title view through the protected constructor.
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
 * Typed holder for R.layout.top_title, exposing the views and included bindings found by id.
 */
public abstract class TopTitleBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView title;

  protected TopTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView title) {
    // The field count goes straight to the base; the title is set once and never replaced.
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  @NonNull
  public static TopTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, so the only difference between overloads is which
    // component reaches inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TopTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<TopTitleBinding>inflateInternal(inflater, R.layout.top_title, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static TopTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TopTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // No parent and no attaching: the caller adds the returned root to a hierarchy itself.
    return ViewDataBinding.<TopTitleBinding>inflateInternal(inflater, R.layout.top_title, null, false, bindingComponent);
  }

  @NonNull
  public static TopTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TopTitleBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Valid only on the root view of a top_title layout, since the base looks up the binding for
    // that layout id before the cast.
    return (TopTitleBinding)bind(bindingComponent, view, R.layout.top_title);
  }
}
