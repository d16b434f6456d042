/*
 * Abstract binding for the card_collection layout, exposing its image and title views as final
 * fields. Every inflate and bind overload ends at ViewDataBinding, which builds the concrete
 * binding for R.layout.card_collection. The overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package net.selmetor.wallpaperscentral.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.selmetor.wallpaperscentral.R;

public abstract class CardCollectionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  /**
   * _localFieldCount is forwarded to the base class, which uses it for observable-field tracking.
   * The card_collection implementation passes zero.
   */
  protected CardCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.title = title;
  }

  @NonNull
  public static CardCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // As with LayoutInflater, a non-null root with attachToRoot false only supplies layout
    // parameters, while true also adds the card to root.
    return ViewDataBinding.<CardCollectionBinding>inflateInternal(inflater, R.layout.card_collection, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static CardCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent and without attaching, so the caller must add the returned root
    // view to a hierarchy.
    return ViewDataBinding.<CardCollectionBinding>inflateInternal(inflater, R.layout.card_collection, null, false, bindingComponent);
  }

  @NonNull
  public static CardCollectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardCollectionBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast expects the view to have been inflated from card_collection.
    return (CardCollectionBinding)bind(bindingComponent, view, R.layout.card_collection);
  }
}
