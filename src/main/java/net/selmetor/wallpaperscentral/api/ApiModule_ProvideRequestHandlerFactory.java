/*
 * Turns an OkHttpClient into a RequestHandler for Dagger: get fetches the client from the injected
 * provider and passes it to provideRequestHandler, which calls ApiModule and rejects a null
 * result.
 */
package net.selmetor.wallpaperscentral.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import net.selmetor.wallpaperscentral.api.request.RequestHandler;
import okhttp3.OkHttpClient;

/**
 * Dagger's factory for ApiModule.provideRequestHandler.
 */
public final class ApiModule_ProvideRequestHandlerFactory implements Factory<RequestHandler> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  public ApiModule_ProvideRequestHandlerFactory(Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public RequestHandler get() {
    // The provider is asked on each get, so the handler is built with whatever client it supplies
    // at that moment.
    return provideRequestHandler(okHttpClientProvider.get());
  }

  /**
   * Each call makes a new factory, since each one holds its own provider.
   */
  public static ApiModule_ProvideRequestHandlerFactory create(Provider<OkHttpClient> okHttpClientProvider) {
    return new ApiModule_ProvideRequestHandlerFactory(okHttpClientProvider);
  }

  public static RequestHandler provideRequestHandler(OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideRequestHandler(okHttpClient));
  }
}
