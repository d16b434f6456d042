/*
 * Abstract binding for the card_top_menu layout, exposing the card, its rounded background image
 * and two title text views as typed final fields. The inflate and bind overloads all resolve
 * through ViewDataBinding with R.layout.card_top_menu. Those without a component argument fill in
 * DataBindingUtil's default component and delegate to the deprecated variants.
 */
package net.selmetor.wallpaperscentral.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import net.selmetor.wallpaperscentral.R;

public abstract class CardTopMenuBinding extends ViewDataBinding {
  @NonNull
  public final CardView card;

  @NonNull
  public final RoundedImageView cardBackground;

  @NonNull
  public final TextView centerTitle;

  @NonNull
  public final TextView topTitle;

  /**
   * The views arrive already cast by the concrete subclass. This constructor only stores them
   * after the base class records the root and the local field count.
   */
  protected CardTopMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView card, RoundedImageView cardBackground, TextView centerTitle, TextView topTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.cardBackground = cardBackground;
    this.centerTitle = centerTitle;
    this.topTitle = topTitle;
  }

  @NonNull
  public static CardTopMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which stays null unless the app sets one through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardTopMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<CardTopMenuBinding>inflateInternal(inflater, R.layout.card_top_menu, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static CardTopMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardTopMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent and no attach, so the returned root gets no container layout parameters until the
    // caller adds it somewhere.
    return ViewDataBinding.<CardTopMenuBinding>inflateInternal(inflater, R.layout.card_top_menu, null, false, bindingComponent);
  }

  @NonNull
  public static CardTopMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardTopMenuBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds only when the view comes from card_top_menu.
    return (CardTopMenuBinding)bind(bindingComponent, view, R.layout.card_top_menu);
  }
}
