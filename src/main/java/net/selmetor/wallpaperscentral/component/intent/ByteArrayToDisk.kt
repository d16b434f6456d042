/*
 * Saves a byte array as a file in the shared Pictures folder and emits a Uri for it. write wraps
 * the work in an RxJava Single, so nothing is written until subscription. On Android 10 and later
 * it inserts a MediaStore row and streams the bytes into it; on older releases it writes the file
 * directly and returns a FileProvider Uri.
 */
package net.selmetor.wallpaperscentral.component.intent

import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.webkit.MimeTypeMap

import androidx.annotation.RequiresApi
import androidx.core.content.FileProvider

import dagger.hilt.android.qualifiers.ApplicationContext

import io.reactivex.Single

import java.io.File
import java.io.FileOutputStream

import javax.inject.Inject

class ByteArrayToDisk @Inject constructor(
    @ApplicationContext private val context: Context,
    private val contentResolver: ContentResolver
) {

    /**
     * Serves two roles: the relative path of the MediaStore row on Android 10+, and the public
     * directory name on older releases.
     */
    private val directory: String = Environment.DIRECTORY_PICTURES

    /**
     * @param [inputSuffix] file extension.
     * @param [inputFilename] without extension.
     * @return [Single] with the [Uri] of the saved file.
     */
    fun write(byteArray: ByteArray, inputFilename: String, inputSuffix: String): Single<Uri> =
        Single.fromCallable {
            // For example, inputs "wall" and "jpg" give "wall.jpg".
            val fileName = "$inputFilename.$inputSuffix"
            // Runs inside fromCallable, so any thrown exception arrives as the Single's onError.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                writeApi29(byteArray, inputSuffix, fileName)
            } else {
                writeLegacy(byteArray, fileName)
            }
        }

    @RequiresApi(Build.VERSION_CODES.Q)
    private fun writeApi29(byteArray: ByteArray, inputSuffix: String, outputFileName: String): Uri {
        val contentValues = ContentValues()
        contentValues.apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, outputFileName)
            // For an extension MimeTypeMap does not know, this stores a null MIME type.
            put(
                MediaStore.MediaColumns.MIME_TYPE,
                MimeTypeMap.getSingleton().getMimeTypeFromExtension(inputSuffix)
            )
            put(MediaStore.MediaColumns.RELATIVE_PATH, directory)
        }

        val uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
            ?: throw IllegalStateException("No URI generated")

        // If the resolver returns a null stream, nothing is written, yet the Uri is still
        // returned.
        contentResolver.openOutputStream(uri).use {
            it?.write(byteArray)
        }

        return uri
    }

    private fun writeLegacy(byteArray: ByteArray, outputFileName: String): Uri {
        val picturesDir = Environment.getExternalStoragePublicDirectory(directory).toString()
        val file = File(picturesDir, outputFileName)
        FileOutputStream(file).use { it.write(byteArray) }

        // The authority must match a provider declared as the package name plus ".provider", and
        // the file must lie in one of its configured paths, or getUriForFile throws.
        return FileProvider.getUriForFile(context, "${context.packageName}.provider", file)
    }
}
