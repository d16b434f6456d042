/*
 * Builds ToastFactory objects by taking a Context from the held provider on each get call and
 * passing it to newInstance, which calls the ToastFactory constructor.
 */
package net.selmetor.wallpaperscentral.component.ui;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ToastFactory_Factory implements Factory<ToastFactory> {
  private final Provider<Context> contextProvider;

  /**
   * Only the provider is stored, and no Context is resolved at construction time.
   */
  public ToastFactory_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ToastFactory get() {
    return newInstance(contextProvider.get());
  }

  public static ToastFactory_Factory create(Provider<Context> contextProvider) {
    return new ToastFactory_Factory(contextProvider);
  }

  public static ToastFactory newInstance(Context context) {
    return new ToastFactory(context);
  }
}
