/*
 * Produces the application's Resources through ApplicationContextModule.provideResources, taking
 * the Context from the provider each time get is called. The static provideResources is the shared
 * path for both get and direct callers, and it rejects a null from the module at once.
 */
package net.selmetor.wallpaperscentral.di;

import android.content.Context;
import android.content.res.Resources;
import dagger.hilt.android.qualifiers.ApplicationContext;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger's factory for ApplicationContextModule.provideResources.
 */
public final class ApplicationContextModule_ProvideResourcesFactory implements Factory<Resources> {
  private final Provider<Context> contextProvider;

  public ApplicationContextModule_ProvideResourcesFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Resources get() {
    // Each call rebuilds from a freshly provided Context; this factory holds no result of its own.
    return provideResources(contextProvider.get());
  }

  public static ApplicationContextModule_ProvideResourcesFactory create(Provider<Context> contextProvider) {
    return new ApplicationContextModule_ProvideResourcesFactory(contextProvider);
  }

  public static Resources provideResources(@ApplicationContext Context context) {
    return Preconditions.checkNotNullFromProvides(ApplicationContextModule.INSTANCE.provideResources(context));
  }
}
