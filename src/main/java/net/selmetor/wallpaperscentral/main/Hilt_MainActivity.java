/*
 * Connects the activity to its Hilt component. The constructor registers a context-available
 * listener that calls inject, which casts the component to the activity's injector and fills the
 * fields once. The component comes from a manager that is built lazily under a lock. The
 * framework's default ViewModel factory is kept as the fallback inside Hilt's activity factory.
 */
package net.selmetor.wallpaperscentral.main;

import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import net.selmetor.wallpaperscentral.base.BaseActivity;
import net.selmetor.wallpaperscentral.databinding.ActivityMainBinding;

/**
 * Hilt's generated base of MainActivity: it injects the fields before onCreate and creates
 * ViewModels through Hilt's factory.
 */
public abstract class Hilt_MainActivity extends BaseActivity<MainActivityViewModel, ActivityMainBinding> implements GeneratedComponentManagerHolder {
  /**
   * Volatile together with the lock gives double-checked creation: at most one manager is built,
   * and a thread that reads it as non-null sees it fully constructed.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before the injector runs, so any later call to inject, including one from a subclass
   * override through super, does nothing.
   */
  private boolean injected = false;

  Hilt_MainActivity() {
    super();
    // Registered in the constructor, so the listener is in place before the activity receives its
    // context.
    addOnContextAvailableListener(context -> inject());
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @CallSuper
  protected void inject() {
    if (!injected) {
      injected = true;
      ((MainActivity_GeneratedInjector) generatedComponent()).injectMainActivity(UnsafeCasts.<MainActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
