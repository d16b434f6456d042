/*
 * Abstract binding for the activity_main layout, exposing typed references to its bottom
 * navigation, status bar, drawer, included footer binding, icon, navigation view and toolbar. The
 * static inflate and bind overloads all reach ViewDataBinding, which creates the concrete binding
 * for R.layout.activity_main and fills these fields. The short overloads supply DataBindingUtil's
 * default component and route to the deprecated ones that take an explicit component.
 */
package net.selmetor.wallpaperscentral.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.makeramen.roundedimageview.RoundedImageView;

import net.selmetor.wallpaperscentral.R;
import net.selmetor.wallpaperscentral.component.ui.CustomStatusBar;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final CustomStatusBar customStatusBar;

  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * footer is a nested binding for an included layout, not a plain View, so the views inside it
   * are reached through that binding.
   */
  @NonNull
  public final DrawerFooterBinding footer;

  @NonNull
  public final RoundedImageView icon;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * _localFieldCount tells the base class how many observable local fields to track. The
   * activity_main implementation passes 1, for the footer.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView bottomNavigation, CustomStatusBar customStatusBar,
      DrawerLayout drawerLayout, DrawerFooterBinding footer, RoundedImageView icon,
      NavigationView navView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavigation = bottomNavigation;
    this.customStatusBar = customStatusBar;
    this.drawerLayout = drawerLayout;
    this.footer = footer;
    this.icon = icon;
    this.navView = navView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates activity_main and returns its binding. As with LayoutInflater,
    // attachToRoot true adds the new view to root.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // This overload inflates with no parent and never attaches, so the caller must add the
    // returned root view to a hierarchy.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // bind works on a view that is already inflated, and the cast expects that view to come from
    // activity_main.
    return (ActivityMainBinding)bind(bindingComponent, view, R.layout.activity_main);
  }
}
