/*
 * Wraps an OkHttp response body so that each read from its source reports the running byte total
 * to a listener, while content type and length pass straight through from the wrapped body.
 */
package net.selmetor.wallpaperscentral.api.progress

import okhttp3.MediaType
import okhttp3.ResponseBody
import okio.Buffer
import okio.BufferedSource
import okio.ForwardingSource
import okio.Okio

/**
 * Response body that reports the bytes read so far, out of contentLength, as it is read.
 */
class ProgressDownloadBody(
        private val body: ResponseBody,
        private val listener: ProgressListener
) : ResponseBody() {

    interface ProgressListener {
        fun update(bytesRead: Long, contentLength: Long, done: Boolean)
    }

    /**
     * Built once, so every caller of source() shares one stream and one running count.
     */
    private val source: BufferedSource by lazy {
        Okio.buffer(object : ForwardingSource(body.source()) {
            var totalBytesRead = 0L

            override fun read(sink: Buffer, byteCount: Long): Long {
                val read = super.read(sink, byteCount)
                // At end of stream read is -1 and adds nothing: reads of 8192 then -1 report 8192
                // twice, the second time with done true.
                totalBytesRead += if (read != -1L) read else 0
                listener.update(totalBytesRead, body.contentLength(), read == -1L)
                return read
            }
        })
    }

    override fun contentType(): MediaType? = body.contentType()

    override fun contentLength(): Long = body.contentLength()

    override fun source(): BufferedSource = source
}
