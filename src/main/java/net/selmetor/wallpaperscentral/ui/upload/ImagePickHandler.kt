/*
 * Opens the image picker for the injected Activity and, on success, reads the picked file's pixel
 * bounds through Rx.postToComputation. It calls onPicked only when the image is at least MIN_W_PX
 * by MIN_H_PX, and otherwise calls onError with a message. Each bounds check is held in one
 * CompositeDisposable, and cleanup disposes any that are still pending.
 */
package net.selmetor.wallpaperscentral.ui.upload

import android.app.Activity
import android.graphics.BitmapFactory
import android.net.Uri
import com.github.dhaval2404.imagepicker.ImagePicker
import io.reactivex.disposables.CompositeDisposable
import java.io.File
import javax.inject.Inject
import net.selmetor.wallpaperscentral.R
import net.selmetor.wallpaperscentral.common.rx.Rx

class ImagePickHandler @Inject constructor(private val activity: Activity) {
  private val disposables = CompositeDisposable()
  fun pickImage(onPicked: (Uri, File) -> Unit, onError: (String) -> Unit) {
    ImagePicker.with(activity)
      .start { resultCode, data ->
        when (resultCode) {
          Activity.RESULT_OK -> {
            val fileUri: Uri? = data?.data
            val file: File? = ImagePicker.getFile(data)
            if (fileUri != null && file != null) {
              Rx.postToComputation({ getImageResolution(file) },
                { (width, height) ->
                  if (width >= MIN_W_PX && height >= MIN_H_PX)
                    onPicked(fileUri, file)
                  else onError(activity.getString(R.string.pick_error_dimensions))
                }, disposables)
            } else {
              onError("Unknown")
            }
          }
          ImagePicker.RESULT_ERROR -> onError(ImagePicker.getError(data))
        }
      }
  }
  // Reads only the image bounds, without decoding the pixels
  private fun getImageResolution(file: File): Pair<Int, Int> {
    val options = BitmapFactory.Options()
    options.inJustDecodeBounds = true
    // With inJustDecodeBounds set, the sizes land in options; an undecodable file leaves them at
    // -1, which fails the size check.
    BitmapFactory.decodeFile(file.absolutePath, options)
    return Pair(options.outWidth, options.outHeight)
  }
  fun cleanup() {
    disposables.clear()
  }
  companion object {
    private const val MIN_W_PX = 1242
    private const val MIN_H_PX = 2688
  }
}
