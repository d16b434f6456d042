/*
 * Supplies RxAds instances through Dagger's Factory interface. get asks the Context provider for a
 * value and hands it to newInstance, which calls the RxAds constructor.
 */
package net.selmetor.wallpaperscentral.component.ads;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RxAds_Factory implements Factory<RxAds> {
  private final Provider<Context> contextProvider;

  public RxAds_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RxAds get() {
    return newInstance(contextProvider.get());
  }

  /**
   * create only wraps the provider, and no Context is requested until get runs.
   */
  public static RxAds_Factory create(Provider<Context> contextProvider) {
    return new RxAds_Factory(contextProvider);
  }

  public static RxAds newInstance(Context context) {
    return new RxAds(context);
  }
}
