/*
 * Choices the download dialog posts back as its fragment result.
 */
package net.selmetor.wallpaperscentral.ui.detail.download

enum class DetailDownloadType {
    DOWNLOAD, LOCK_WALLPAPER, MAIN_WALLPAPER, BOTH
}
