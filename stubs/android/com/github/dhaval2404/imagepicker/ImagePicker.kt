// Stand-in for the ImagePicker library, which no registry serves: picks an image the way Android does, through the
// system's content picker, copies it into the app's cache and hands back that file.
package com.github.dhaval2404.imagepicker

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import java.io.File

class ImagePicker {
    companion object {
        const val RESULT_ERROR = 64
        private const val EXTRA_FILE_PATH = "extra.file_path"
        private const val EXTRA_ERROR = "extra.error"

        fun with(activity: Activity) = Builder(activity)

        fun getFile(data: Intent?): File? = data?.getStringExtra(EXTRA_FILE_PATH)?.let(::File)

        fun getError(data: Intent?): String = data?.getStringExtra(EXTRA_ERROR) ?: "Task Cancelled"
    }

    class Builder(private val activity: Activity) {
        /**
         * Only the system content picker is offered: the library's camera, crop and compression
         * options have no counterpart on this builder.
         */
        fun start(completionHandler: (resultCode: Int, data: Intent?) -> Unit) {
            val registry = (activity as ComponentActivity).activityResultRegistry
            lateinit var launcher: androidx.activity.result.ActivityResultLauncher<String>
            launcher = registry.register("image_picker", ActivityResultContracts.GetContent()) { uri ->
                launcher.unregister()
                if (uri == null) return@register completionHandler(Activity.RESULT_CANCELED, null)
                try {
                    val file = File(activity.cacheDir, "image_picker_" + System.currentTimeMillis())
                    activity.contentResolver.openInputStream(uri)!!.use { input -> file.outputStream().use { input.copyTo(it) } }
                    completionHandler(Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)).putExtra(EXTRA_FILE_PATH, file.absolutePath))
                } catch (e: Exception) {
                    completionHandler(RESULT_ERROR, Intent().putExtra(EXTRA_ERROR, e.message))
                }
            }
            launcher.launch("image/*")
        }
    }
}
