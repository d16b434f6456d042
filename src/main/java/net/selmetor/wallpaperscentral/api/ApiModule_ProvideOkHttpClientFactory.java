/*
 * Hands Dagger the OkHttpClient from the ApiModule object; get keeps nothing and goes through
 * ApiModule on every call, and checkNotNullFromProvides rejects a null result.
 */
package net.selmetor.wallpaperscentral.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.OkHttpClient;

/**
 * Dagger's factory for ApiModule.provideOkHttpClient.
 */
public final class ApiModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  @Override
  public OkHttpClient get() {
    return provideOkHttpClient();
  }

  public static ApiModule_ProvideOkHttpClientFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OkHttpClient provideOkHttpClient() {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideOkHttpClient());
  }

  /**
   * Class initialization creates the single shared factory the first time create runs.
   */
  private static final class InstanceHolder {
    private static final ApiModule_ProvideOkHttpClientFactory INSTANCE = new ApiModule_ProvideOkHttpClientFactory();
  }
}
