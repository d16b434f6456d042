/*
 * Streams a file as a request body in chunks of at most 2 KiB, flushing after each chunk and
 * passing the running byte total to the listener. The length reported to OkHttp is the file's
 * current size.
 */
package net.selmetor.wallpaperscentral.api.progress

import java.io.File
import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.internal.Util
import okio.BufferedSink
import okio.Okio
import okio.Source

/**
 * Request body for a file that reports the number of bytes written so far.
 */
class ProgressUploadBody(
        private val file: File,
        private val contentType: String,
        private val listener: ProgressListener
) : RequestBody() {

    companion object {
        private const val SEGMENT_SIZE = 2 * 1024L
    }

    interface ProgressListener {
        fun transferred(num: Long)
    }

    override fun contentLength(): Long {
        return file.length()
    }

    override fun contentType(): MediaType? {
        return MediaType.parse(contentType)
    }

    /**
     * Each call opens the file again and restarts the total at zero, so a repeated write reports
     * progress from the beginning.
     */
    override fun writeTo(sink: BufferedSink) {
        var source: Source? = null
        try {
            source = Okio.source(file)
            var total = 0L
            var read: Long = 0
            // read returns -1 at end of file. For example, a 5000-byte file read in full segments
            // reports 2048, then 4096, then 5000.
            while ((source.read(sink.buffer(), SEGMENT_SIZE).also { read = it }) != -1L) {
                total += read
                sink.flush()
                this.listener.transferred(total)
            }
        } finally {
            Util.closeQuietly(source)
        }
    }
}
