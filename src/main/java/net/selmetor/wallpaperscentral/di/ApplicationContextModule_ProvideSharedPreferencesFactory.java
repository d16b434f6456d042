/*
 * Turns the application Context into SharedPreferences through
 * ApplicationContextModule.provideSharedPreferences. get takes the Context from its provider on
 * every call, and the static method lets a caller holding a Context skip the provider. In both
 * cases a null result from the module throws instead of being returned.
 */
package net.selmetor.wallpaperscentral.di;

import android.content.Context;
import android.content.SharedPreferences;
import dagger.hilt.android.qualifiers.ApplicationContext;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger's factory for ApplicationContextModule.provideSharedPreferences.
 */
public final class ApplicationContextModule_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final Provider<Context> contextProvider;

  public ApplicationContextModule_ProvideSharedPreferencesFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // Nothing is stored, so which preferences file is used is decided wholly by the module method.
    return provideSharedPreferences(contextProvider.get());
  }

  public static ApplicationContextModule_ProvideSharedPreferencesFactory create(Provider<Context> contextProvider) {
    return new ApplicationContextModule_ProvideSharedPreferencesFactory(contextProvider);
  }

  public static SharedPreferences provideSharedPreferences(@ApplicationContext Context context) {
    return Preconditions.checkNotNullFromProvides(ApplicationContextModule.INSTANCE.provideSharedPreferences(context));
  }
}
