/*
 * Attaches the fragment to its Hilt component. onAttach calls the base attach, then builds the
 * wrapper context once, then injects the fields once. getContext and onGetLayoutInflater return
 * contexts bound to this fragment instead of the host's. The component is reached through a
 * manager created lazily under a lock. ViewModel creation goes first to Hilt's fragment factory,
 * with the default factory as fallback.
 */
package net.selmetor.wallpaperscentral.ui.collections;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;
import androidx.databinding.ViewDataBinding;
import net.selmetor.wallpaperscentral.base.BaseFragment;
import net.selmetor.wallpaperscentral.base.BaseViewModel;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt's generated base of CollectionsFragment: it wraps the context for the fragment component, injects the
 * fields on attach and creates ViewModels through Hilt's factory.
 */
public abstract class Hilt_CollectionsFragment<VB extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment<VM, VB> implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  /**
   * Volatile together with the lock gives double-checked creation: at most one manager is built,
   * and a thread that reads it as non-null sees it fully constructed.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  @Override
  @CallSuper
  public void onAttach(Context context) {
    // Must come first, because initializeComponentContext reads super.getContext(), which is null
    // until the base attach has run.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  @Override
  public Context getContext() {
    // Null only when the fragment is unattached and no wrapper was ever built. Once a wrapper
    // exists, it is returned even after detach.
    if (super.getContext() == null && componentContext == null) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this fragment get a context bound to it rather than the host's plain
    // context.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected void inject() {
    // The flag makes injection happen once per instance, even if the fragment is attached again.
    if (!injected) {
      injected = true;
      ((CollectionsFragment_GeneratedInjector) generatedComponent()).injectCollectionsFragment(UnsafeCasts.<CollectionsFragment>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
