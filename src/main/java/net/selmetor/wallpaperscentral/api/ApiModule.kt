/*
 * Dagger module that supplies one shared OkHttpClient and a RequestHandler built on it. The client
 * has a 10 s connect timeout and a 60 s read timeout. It also has an in-memory cookie jar that
 * accepts all cookies, so cookies set by any response are sent on later requests for the life of
 * the process.
 */
package net.selmetor.wallpaperscentral.api

import dagger.Module
import dagger.Provides
import java.net.CookieManager
import java.net.CookiePolicy
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import net.selmetor.wallpaperscentral.api.request.RequestHandler
import okhttp3.HttpUrl
import okhttp3.JavaNetCookieJar
import okhttp3.OkHttpClient

@Module
object ApiModule {

    private const val RETRY_ATTEMPTS = 5
    private const val CONNECT_TIMEOUT_MS = 10000L
    private const val READ_TIMEOUT_MS = 60000L
    private const val INITIAL_RETRY_DELAY_MS = 1000L
    const val SERVER_PROPERTY = "wallpapers.server"

    @Provides
    @Singleton
    fun provideOkHttpClient(): OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(CONNECT_TIMEOUT_MS, TimeUnit.MILLISECONDS)
        .readTimeout(READ_TIMEOUT_MS, TimeUnit.MILLISECONDS)
        .apply {
            val cookieManager = CookieManager()
            cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ALL)
            cookieJar(JavaNetCookieJar(cookieManager))
            // Unset by default. Set, it sends every request to the service replacement at that address.
            HttpUrl.parse(System.getProperty(SERVER_PROPERTY).orEmpty())?.let { server ->
                addInterceptor { chain ->
                    val url = chain.request().url().newBuilder().scheme(server.scheme()).host(server.host()).port(server.port()).build()
                    // Only the scheme, host and port were swapped above; the path, query, headers
                    // and body go through unchanged.
                    chain.proceed(chain.request().newBuilder().url(url).build())
                }
            }
        }
        .build()

    /**
     * Not scoped, so each injection gets a new RequestHandler; all of them share the singleton
     * client and the same retry settings.
     */
    @Provides
    fun provideRequestHandler(
        okHttpClient: OkHttpClient
    ): RequestHandler = RequestHandler(
        client = okHttpClient,
        retryAttempts = RETRY_ATTEMPTS,
        initialRetryDelayMs = INITIAL_RETRY_DELAY_MS
    )
}
