/*
 * Sealed download outcome: either a progress percentage or the finished bytes.
 */
package net.selmetor.wallpaperscentral.api.progress

sealed class DownloadState {
    class Progress(val percentage: Int) : DownloadState()
    class Finished(val data: ByteArray) : DownloadState()
}
