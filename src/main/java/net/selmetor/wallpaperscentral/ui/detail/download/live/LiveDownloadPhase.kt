/*
 * Stages reported by the download view model; ERROR can follow any stage.
 */
package net.selmetor.wallpaperscentral.ui.detail.download.live

enum class LiveDownloadPhase {
    DOWNLOADING,
    DEACTIVATING,
    ACTIVATING,
    COMPLETED,
    ERROR
}
