/*
 * Gives typed access to the progress dialog's tree, made of three included panels (progress,
 * upload complete and failed), each held as its own binding. The static inflate and bind methods
 * end in ViewDataBinding calls that create FragmentProgressDialogBindingImpl, which fills these
 * final fields through the protected constructor. Showing one panel or another is left to callers
 * working through these fields.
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
 * Typed holder for R.layout.fragment_progress_dialog, exposing the views and included bindings found by id.
 */
public abstract class FragmentProgressDialogBinding extends ViewDataBinding {
  @NonNull
  public final net.selmetor.wallpaperscentral.databinding.ProgressFailedPanelBinding failed;

  @NonNull
  public final net.selmetor.wallpaperscentral.databinding.ProgressDialogPanelBinding progressPanel;

  @NonNull
  public final net.selmetor.wallpaperscentral.databinding.UploadCompletePanelBinding uploadComplete;

  /**
   * _localFieldCount is the number of observed child bindings, three here. The parameters come in
   * field order with failed first, which differs from the slot order the subclass uses.
   */
  protected FragmentProgressDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      net.selmetor.wallpaperscentral.databinding.ProgressFailedPanelBinding failed,
      net.selmetor.wallpaperscentral.databinding.ProgressDialogPanelBinding progressPanel,
      net.selmetor.wallpaperscentral.databinding.UploadCompletePanelBinding uploadComplete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.failed = failed;
    this.progressPanel = progressPanel;
    this.uploadComplete = uploadComplete;
  }

  @NonNull
  public static FragmentProgressDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component. attachToRoot decides whether the tree is added to root or
    // whether root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProgressDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentProgressDialogBinding>inflateInternal(inflater, R.layout.fragment_progress_dialog, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProgressDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // With no parent, the root view has no layout parameters until it is added to one.
    return ViewDataBinding.<FragmentProgressDialogBinding>inflateInternal(inflater, R.layout.fragment_progress_dialog, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentProgressDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProgressDialogBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Returns the binding for a view already inflated from fragment_progress_dialog; the cast
    // relies on that.
    return (FragmentProgressDialogBinding)bind(bindingComponent, view, R.layout.fragment_progress_dialog);
  }
}
