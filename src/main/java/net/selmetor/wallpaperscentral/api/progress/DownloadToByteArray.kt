package net.selmetor.wallpaperscentral.api.progress

import io.reactivex.Observable
import java.io.ByteArrayOutputStream
import java.io.IOException
import javax.inject.Inject
import okhttp3.OkHttpClient
import okhttp3.Request
import okio.Okio

class DownloadToByteArray @Inject constructor(
    private val client: OkHttpClient
) {

    /**
     * Nothing is requested until subscription. A missing body or an I/O failure is delivered as
     * onError.
     */
    fun execute(url: String): Observable<ByteArray> {
        return Observable.fromCallable {
            val request = Request.Builder()
                .url(url)
                .build()
            val body = client.newCall(request).execute().body() ?: throw IOException("Download failed")
            val resultStream = ByteArrayOutputStream()
            // Closing the sink flushes the buffered bytes into resultStream before they are read
            // back.
            Okio.buffer(Okio.sink(resultStream)).use { sink ->
                sink.writeAll(body.source())
            }
            resultStream.use { it.toByteArray() }
        }
    }
}
