/*
 * Supplies a ContentResolver by fetching the application Context from its provider on each get and
 * passing it to ApplicationContextModule.provideContentResolver. The static method does the same
 * for a caller that already holds a Context, and both paths turn a null result into an immediate
 * failure.
 */
package net.selmetor.wallpaperscentral.di;

import android.content.ContentResolver;
import android.content.Context;
import dagger.hilt.android.qualifiers.ApplicationContext;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger's factory for ApplicationContextModule.provideContentResolver.
 */
public final class ApplicationContextModule_ProvideContentResolverFactory implements Factory<ContentResolver> {
  private final Provider<Context> contextProvider;

  public ApplicationContextModule_ProvideContentResolverFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ContentResolver get() {
    // No caching: every request asks the context provider and the module again.
    return provideContentResolver(contextProvider.get());
  }

  public static ApplicationContextModule_ProvideContentResolverFactory create(Provider<Context> contextProvider) {
    return new ApplicationContextModule_ProvideContentResolverFactory(contextProvider);
  }

  public static ContentResolver provideContentResolver(@ApplicationContext Context context) {
    return Preconditions.checkNotNullFromProvides(ApplicationContextModule.INSTANCE.provideContentResolver(context));
  }
}
