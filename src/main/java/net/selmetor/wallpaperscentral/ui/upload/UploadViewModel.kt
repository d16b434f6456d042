/*
 * Runs one image upload through api.uploadImage and reports its course to observers as
 * ProgressState events: Started, then repeated Changed, then Completed or Error. The caller must
 * set lastSelectedImage before calling upload. The isUploadInProgress flag blocks a second upload
 * until the first completes, fails or is cancelled. The subscription is added to the shared
 * disposables, so cancelUpload stops it by clearing them.
 */
package net.selmetor.wallpaperscentral.ui.upload

import com.google.firebase.auth.FirebaseUser

import java.io.File

import javax.inject.Inject

import net.selmetor.wallpaperscentral.api.Api
import net.selmetor.wallpaperscentral.base.BaseViewModel
import net.selmetor.wallpaperscentral.common.rx.Rx
import net.selmetor.wallpaperscentral.common.util.SingleLiveEvent
import net.selmetor.wallpaperscentral.ui.shared.progress.ProgressState

import timber.log.Timber

class UploadViewModel @Inject constructor(
    private val api: Api
) : BaseViewModel() {

    var lastSelectedImage: File? = null
    val uploadStateChangedEvent = SingleLiveEvent.Data<ProgressState>()
    private var isUploadInProgress = false

    fun upload(
        imageName: String,
        author: String,
        url: String?,
        user: FirebaseUser
    ) {
        // A repeat call while uploading, or a call with no selected image, returns without sending
        // any event.
        if (isUploadInProgress) return
        val lastImage = this.lastSelectedImage ?: return
        isUploadInProgress = true
        uploadStateChangedEvent.call(ProgressState.Started())
        // One Changed instance is made per upload and changed in place for each progress value, so
        // observers get the same object every time.
        val pState = ProgressState.Changed(0)
        Rx.subscribeFlowable(
            api.uploadImage(lastImage, user.uid, author, user.email, url, imageName),
            { progress ->
                pState.progress = progress
                uploadStateChangedEvent.call(pState)
                Timber.d("#UPLOAD % $progress")
            }, {
                uploadStateChangedEvent.call(ProgressState.Completed())
                // Resetting the flag on completion or error is what allows the next upload to
                // start.
                isUploadInProgress = false
                Timber.d("#UPLOAD complete")
            }, {
                uploadStateChangedEvent.call(ProgressState.Error(it))
                isUploadInProgress = false
            }, disposables = disposables)
    }

    fun cancelUpload() {
        isUploadInProgress = false
        // This clears every subscription held in disposables, not only the upload.
        disposables.clear()
    }
}
