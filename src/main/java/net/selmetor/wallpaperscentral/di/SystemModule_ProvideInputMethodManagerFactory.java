/*
 * Supplies an InputMethodManager for injection. get() resolves the BaseApplication from its
 * provider, then the static provideInputMethodManager obtains the manager from
 * SystemModule.INSTANCE for that application. A null result throws instead of being returned.
 */
package net.selmetor.wallpaperscentral.di;

import android.view.inputmethod.InputMethodManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.selmetor.wallpaperscentral.base.BaseApplication;

public final class SystemModule_ProvideInputMethodManagerFactory implements Factory<InputMethodManager> {
  private final Provider<BaseApplication> applicationProvider;

  public SystemModule_ProvideInputMethodManagerFactory(
      Provider<BaseApplication> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public InputMethodManager get() {
    return provideInputMethodManager(applicationProvider.get());
  }

  public static SystemModule_ProvideInputMethodManagerFactory create(
      Provider<BaseApplication> applicationProvider) {
    return new SystemModule_ProvideInputMethodManagerFactory(applicationProvider);
  }

  public static InputMethodManager provideInputMethodManager(BaseApplication application) {
    // NullPointerException is raised here if the module returns no manager, so a class needing the
    // input method manager never receives null from this factory.
    return Preconditions.checkNotNullFromProvides(SystemModule.INSTANCE.provideInputMethodManager(application));
  }
}
