/*
 * Typed holder for the upload-rules screen, whose only exposed member is a nested TopTitleBinding.
 * The static factories inflate R.layout.fragment_upload_rules or bind an existing root, all
 * through ViewDataBinding. The constructor stores the nested binding that a subclass resolved.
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
 * Typed holder for R.layout.fragment_upload_rules, exposing the views and included bindings found by id.
 */
public abstract class FragmentUploadRulesBinding extends ViewDataBinding {
  @NonNull
  public final net.selmetor.wallpaperscentral.databinding.TopTitleBinding topTitle;

  /**
   * _localFieldCount is forwarded unchanged; FragmentUploadRulesBindingImpl passes 1, the single
   * slot for topTitle.
   */
  protected FragmentUploadRulesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      net.selmetor.wallpaperscentral.databinding.TopTitleBinding topTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topTitle = topTitle;
  }

  @NonNull
  public static FragmentUploadRulesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, null unless one was installed through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUploadRulesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true the new tree is added to root; the binding for the new root is
    // returned either way.
    return ViewDataBinding.<FragmentUploadRulesBinding>inflateInternal(inflater, R.layout.fragment_upload_rules, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentUploadRulesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUploadRulesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // No parent and no attach, so the caller adds the returned root view itself.
    return ViewDataBinding.<FragmentUploadRulesBinding>inflateInternal(inflater, R.layout.fragment_upload_rules, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentUploadRulesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUploadRulesBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Expects the root of a fragment_upload_rules layout and casts the binding found or created
    // for it.
    return (FragmentUploadRulesBinding)bind(bindingComponent, view, R.layout.fragment_upload_rules);
  }
}
