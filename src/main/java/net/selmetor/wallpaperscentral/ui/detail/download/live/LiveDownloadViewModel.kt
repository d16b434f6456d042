/*
 * Downloads a video to a temp file under filesDir/wp and reports progress and phase through
 * LiveData. When the download ends, it checks the device's current live wallpaper. If that
 * wallpaper belongs to this app, it swaps the new file in place and completes. Otherwise it moves
 * the file and fires an event, and COMPLETED is reached only when onWallpaperChangedSuccessfully
 * is called from outside.
 */
package net.selmetor.wallpaperscentral.ui.detail.download.live

import android.app.WallpaperManager
import androidx.lifecycle.MutableLiveData
import io.reactivex.Completable
import java.io.File
import javax.inject.Inject
import net.selmetor.wallpaperscentral.api.progress.ProgressRequestExecutor
import net.selmetor.wallpaperscentral.base.BaseViewModel
import net.selmetor.wallpaperscentral.common.rx.Rx
import net.selmetor.wallpaperscentral.common.util.SingleLiveEvent

class LiveDownloadViewModel @Inject constructor(
    private val progressRequestExecutor: ProgressRequestExecutor
) : BaseViewModel() {

    /**
     * Starts with no value, so observers see DOWNLOADING first.
     */
    val phase: MutableLiveData<LiveDownloadPhase> = MutableLiveData()
    val progress: MutableLiveData<Int> = MutableLiveData(0)

    /**
     * Fired only on the activation path, after the file has been moved into place.
     */
    val requestWallpaperChangeIntentEvent: SingleLiveEvent.Empty = SingleLiveEvent.Empty()

    fun downloadVideo(url: String?) {
        // A null url returns without changing the phase.
        if (url == null) return

        phase.value = LiveDownloadPhase.DOWNLOADING
        val tempFile = getTempFile()

        // Deletes any leftover temp file and creates the wp directory before writing. A failure
        // here sets ERROR and no download starts.
        try {
            // prepare directories
            if (tempFile.exists()) tempFile.delete()
            File(application.filesDir, "wp").mkdirs()
        } catch (e: Throwable) {
            onError(e)
            return
        }

        // Each emission updates progress, completion moves on to the swap, and errors set ERROR.
        // The subscription is tied to the view model's disposables.
        Rx.subscribeFlowable(
            progressRequestExecutor.downloadFile(url, tempFile),
            { progress.value = it },
            { onDownloadFinished() },
            { onError(it) },
            disposables = disposables
        )
    }

    /**
     * The temp and active files share one directory, so the swap is a rename inside it.
     */
    private fun getTempFile() = File(application.filesDir, "wp/tmp")

    private fun getActiveFile() = File(application.filesDir, "wp/wp")

    private fun onDownloadFinished() {

        phase.value = LiveDownloadPhase.DEACTIVATING
        val wallpaperManager = WallpaperManager.getInstance(application)
        val wallpaperInfo = wallpaperManager.wallpaperInfo

        // wallpaperInfo is null when no live wallpaper is set, so that case takes the activation
        // path.
        if (wallpaperInfo?.packageName == application.packageName) {
            // our service is already active!
            // update the video in the same directory
            onServiceAlreadyActive()
        } else {
            activateWallpaper()
        }

    }

    private fun onServiceAlreadyActive() {
        try {
            val activeWallpaperFile = getActiveFile()

            // replace existing wallpaper
            if (activeWallpaperFile.exists()) activeWallpaperFile.delete()
            getTempFile().renameTo(activeWallpaperFile)

            onWallpaperChangedSuccessfully()
        } catch (e: Throwable) {
            onError(e)
        }


    }

    private fun activateWallpaper() {

        phase.value = LiveDownloadPhase.ACTIVATING

        // The rename runs inside the Completable, so the event fires only if it returns without
        // throwing.
        val completable = Completable.fromCallable {
            getTempFile().renameTo(getActiveFile())
        }
        Rx.subscribeCompletable(
            completable,
            { requestWallpaperChangeIntentEvent.call() },
            { onError(it) },
            disposables = disposables
        )
    }

    /**
     * Public so the result of the system wallpaper change flow can be reported back.
     */
    fun onWallpaperChangedSuccessfully() {
        phase.value = LiveDownloadPhase.COMPLETED
    }

    private fun onError(throwable: Throwable) {
        // Logs the error and sets ERROR; progress keeps its last value.
        throwable.printStackTrace()

        phase.value = LiveDownloadPhase.ERROR
    }
}
