/*
 * Turns file downloads and multipart uploads into Flowables of percentages that do nothing until
 * subscription and then run the blocking OkHttp call on whichever thread subscribes. Downloads
 * wrap the response body through a per-call interceptor so a listener sees bytes read. Uploads
 * wrap the file in ProgressUploadBody so a listener sees bytes written. Both cap emitted values at
 * 99, so reaching the end is signalled only by onComplete. Failures go through tryOnError, which
 * drops an error once the stream has already ended. LATEST backpressure keeps only the newest
 * percentage for a slow subscriber.
 */
package net.selmetor.wallpaperscentral.api.progress

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.FlowableEmitter
import io.reactivex.FlowableOnSubscribe
import io.reactivex.functions.Cancellable
import java.io.File
import java.io.IOException
import javax.inject.Inject
import net.selmetor.wallpaperscentral.api.exception.ServerCodeException
import okhttp3.Interceptor
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okio.Okio
import timber.log.Timber

/**
 * Executes file downloads and uploads while reporting their progress as a percentage.
 */
class ProgressRequestExecutor @Inject constructor(
        private val client: OkHttpClient
) {

    /**
     * Emits 0 to 99 while the response is written into targetFile, then completes once the file
     * sink is closed.
     */
    fun downloadFile(url: String, targetFile: File): Flowable<Int> {
        return Flowable.create(
                object : FlowableOnSubscribe<Int> {
                    override fun subscribe(emitter: FlowableEmitter<Int>) {
                        val request = Request.Builder()
                                .url(url)
                                .build()
                        val listener = object : ProgressDownloadBody.ProgressListener {
                            override fun update(bytesRead: Long, contentLength: Long, done: Boolean) {
                                // Once done is reported the value is 99 whatever the counts.
                                // Otherwise 512 of 2048 bytes gives 25, and that result is then
                                // clamped to the range 0 to 99.
                                val percent = if (done) 99 else ((100f * bytesRead) / contentLength).toInt()
                                // An unknown length (-1) gives a negative percent, shown as 0.
                                val percentRespectingDone = Math.max(0, Math.min(99, percent))
                                emitter.onNext(percentRespectingDone)
                            }
                        }
                        // The derived client exists only for this call, so the progress
                        // interceptor never touches other requests.
                        val call = client.newBuilder()
                                .addInterceptor(object : Interceptor {
                                    override fun intercept(chain: Interceptor.Chain): Response {
                                        val response = chain.proceed(chain.request())
                                        val body = response.body()
                                        if (body == null) {
                                            // The stream fails here and the unwrapped response is
                                            // still returned. The body check after execute then
                                            // throws as well, and tryOnError ignores that second
                                            // error because the stream has already terminated.
                                            emitter.tryOnError(IOException("Download failed"))
                                            return response
                                        } else {
                                            return response.newBuilder()
                                                    .body(ProgressDownloadBody(body, listener))
                                                    .build()
                                        }
                                    }
                                })
                                .build()
                                .newCall(request)

                        // Disposing the subscription cancels the call, which makes the blocking
                        // execute or read throw. The emitter is disposed by then, so tryOnError
                        // does not deliver that error.
                        emitter.setCancellable(object : Cancellable {
                            override fun cancel() {
                                call.cancel()
                            }
                        })

                        try {
                            val response = call.execute()
                            // An error status fails the download instead of writing its page
                            // into the file.
                            if (!response.isSuccessful) {
                                // The response is closed before throwing so its connection is
                                // released.
                                response.close()
                                throw ServerCodeException(response.code(), "Download failed - server error")
                            }
                            val body = response.body() ?: throw IOException("Download failed")
                            Okio.buffer(Okio.sink(targetFile)).use { sink ->
                                sink.writeAll(body.source())
                            }
                            // This runs only after use has closed the sink, so the file is flushed
                            // before completion.
                            emitter.onComplete()
                        } catch (t: Throwable) {
                            emitter.tryOnError(t)
                        }
                    }
                },
                BackpressureStrategy.LATEST
        )
    }

    /**
     * Posts a multipart form whose file part reports upload progress from 0 to 99. The stream
     * completes only on status exactly 200, so other codes, including other 2xx codes, fail with
     * ServerCodeException.
     */
    fun uploadFile(params: UploadParams): Flowable<Int> {
        return Flowable.create(
                object : FlowableOnSubscribe<Int> {
                    override fun subscribe(emitter: FlowableEmitter<Int>) {
                        // The file length is read once and used as the percentage denominator. For
                        // example, 1024 of 4096 bytes transferred gives 25.
                        val filesize = params.file.length()
                        var form = MultipartBody.Builder()
                                .setType(MultipartBody.FORM)
                                .addFormDataPart(
                                        params.fileFormKey,
                                        params.filenameTransform(params.file),
                                        ProgressUploadBody(
                                                file = params.file,
                                                contentType = params.mimeType,
                                                listener = object : ProgressUploadBody.ProgressListener {
                                                    override fun transferred(num: Long) {
                                                        Timber.d("#UPLOAD transferred $num / $filesize")
                                                        emitter.onNext(Math.min((100f * num / filesize).toInt(), 99))
                                                    }
                                                })
                                )
                        // Extra fields follow the file part in list order. Null values are
                        // skipped, other values are sent through toString, and a repeated key adds
                        // a repeated part.
                        for ((key, value) in params.otherFormData) {
                            if (value != null) {
                                form = form.addFormDataPart(key, value.toString())
                            }
                        }
                        val request = Request.Builder()
                                .url(params.url)
                                .post(form.build())
                                .build()
                        // This uses the injected client directly, because progress here comes from
                        // the request body rather than from an interceptor.
                        val call = client.newCall(request)
                        try {
                            // use closes the response after its code is taken. The response body
                            // is never read.
                            val code = call.execute().use { it.code() }
                            if (code == 200) {
                                emitter.onComplete()
                            } else {
                                emitter.tryOnError(ServerCodeException(code, "Upload failed - server error"))
                            }
                        } catch (t: Throwable) {
                            // This also catches cancellation and I/O errors raised while the body
                            // is being written.
                            emitter.tryOnError(t)
                        }
                    }
                },
                BackpressureStrategy.LATEST
        )
    }
}
