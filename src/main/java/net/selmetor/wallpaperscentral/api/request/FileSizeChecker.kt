package net.selmetor.wallpaperscentral.api.request

import io.reactivex.Observable
import javax.inject.Inject
import kotlin.io.use
import net.selmetor.wallpaperscentral.common.util.Optional
import net.selmetor.wallpaperscentral.common.util.toOptional
import okhttp3.OkHttpClient
import okhttp3.Request
import timber.log.Timber

class FileSizeChecker @Inject constructor(private val client: OkHttpClient) {

    /**
     * Issues a HEAD request so only headers come back and no file body is downloaded. A null url
     * and any failure both give None.
     */
    fun getFileSize(url: String?): Observable<Optional<Long>> {
        return Observable.fromCallable {
            url ?: return@fromCallable Optional.None()
            val request = Request.Builder().url(url).head().build()
            try {
                client.newCall(request).execute().use { response ->
                    response.headers().toMultimap().forEach { (key, values) ->
                        Timber.d("$key || ${values.joinToString(", ")}")
                    }

                    // The size comes from the Content-Length header; the body of a HEAD response
                    // is always empty. A missing length gives -1, and that -1 is wrapped as is.
                    return@fromCallable (response.header("Content-Length")?.toLongOrNull() ?: -1L).toOptional()
                }
            } catch (t: Throwable) {
                return@fromCallable Optional.None()
            }
        }
    }
}
