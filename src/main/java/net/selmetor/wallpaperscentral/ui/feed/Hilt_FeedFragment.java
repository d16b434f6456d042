/*
 * Hooks FeedFragment into dependency injection on top of the category grid base. onAttach creates
 * the fragment's context wrapper and then injects fields through a component manager built once
 * under a lock. getContext(), the layout inflater and the ViewModel factory all route through this
 * wiring.
 */
package net.selmetor.wallpaperscentral.ui.feed;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;
import net.selmetor.wallpaperscentral.ui.base.BaseCategoryGridFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt's generated base of FeedFragment: it wraps the context for the fragment component, injects the
 * fields on attach and creates ViewModels through Hilt's factory.
 */
public abstract class Hilt_FeedFragment extends BaseCategoryGridFragment<FeedViewModel> implements GeneratedComponentManagerHolder {
  /**
   * Stays null until the first attach or the first getContext() call with a live host context.
   */
  private ContextWrapper componentContext;

  /**
   * Written once under componentManagerLock; volatile makes the unlocked first check reliable.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * Injection happens here rather than in onCreate so subclass fields are ready before any later
   * lifecycle callback.
   */
  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  /**
   * Does nothing once the wrapper exists, so repeated calls keep the first wrapper.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  /**
   * After detach super.getContext() is null but the cached wrapper is still returned, so only a
   * never-attached fragment yields null.
   */
  @Override
  public Context getContext() {
    if (super.getContext() == null && componentContext == null) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * Double-checked locking: once the manager is set, callers skip the lock entirely.
   */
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

  /**
   * Runs the injector at most once per instance; the cast assumes the component implements
   * FeedFragment_GeneratedInjector.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((FeedFragment_GeneratedInjector) generatedComponent()).injectFeedFragment(UnsafeCasts.<FeedFragment>unsafeCast(this));
    }
  }

  /**
   * Wraps the default factory, which stays in use for ViewModels Hilt does not provide.
   */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
