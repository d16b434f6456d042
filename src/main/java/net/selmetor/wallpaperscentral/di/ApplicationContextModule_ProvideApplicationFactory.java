/*
 * Obtains the BaseApplication from an injected Context. get() reads the Context provider, and the
 * static provideApplication passes it to ApplicationContextModule.INSTANCE, rejecting a null
 * result. The SystemModule factories take a BaseApplication provider as their only input.
 */
package net.selmetor.wallpaperscentral.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.selmetor.wallpaperscentral.base.BaseApplication;

public final class ApplicationContextModule_ProvideApplicationFactory implements Factory<BaseApplication> {
  private final Provider<Context> contextProvider;

  public ApplicationContextModule_ProvideApplicationFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BaseApplication get() {
    return provideApplication(contextProvider.get());
  }

  public static ApplicationContextModule_ProvideApplicationFactory create(
      Provider<Context> contextProvider) {
    return new ApplicationContextModule_ProvideApplicationFactory(contextProvider);
  }

  public static BaseApplication provideApplication(Context context) {
    // The module performs the Context-to-BaseApplication step; this line only guards the result
    // with a NullPointerException on null.
    return Preconditions.checkNotNullFromProvides(ApplicationContextModule.INSTANCE.provideApplication(context));
  }
}
