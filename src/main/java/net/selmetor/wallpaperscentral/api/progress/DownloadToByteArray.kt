package net.selmetor.wallpaperscentral.api.progress

import io.reactivex.Observable
import java.io.ByteArrayOutputStream
import java.io.IOException
import javax.inject.Inject
import net.selmetor.wallpaperscentral.api.exception.ServerCodeException
import okhttp3.OkHttpClient
import okhttp3.Request
import okio.Okio

class DownloadToByteArray @Inject constructor(
    private val client: OkHttpClient
) {

    /**
     * Nothing is requested until subscription. An error status, a missing body or an I/O failure
     * is delivered as onError.
     */
    fun execute(url: String): Observable<ByteArray> {
        return Observable.fromCallable {
            val request = Request.Builder()
                .url(url)
                .build()
            val response = client.newCall(request).execute()
            // An error status fails as in the other requests, instead of giving its page as the
            // image.
            if (!response.isSuccessful) {
                response.close()
                throw ServerCodeException(response.code(), response.toString())
            }
            val body = response.body() ?: throw IOException("Download failed")
            val resultStream = ByteArrayOutputStream()
            // Closing the sink flushes the buffered bytes into resultStream before they are read
            // back. The body is closed too, even when the read fails partway.
            Okio.buffer(Okio.sink(resultStream)).use { sink ->
                body.use { sink.writeAll(it.source()) }
            }
            resultStream.use { it.toByteArray() }
        }
    }
}
