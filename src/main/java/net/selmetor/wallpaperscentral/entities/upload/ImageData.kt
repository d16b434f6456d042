/*
 * Holds a picked image's uri, file name and raw bytes together.
 */
package net.selmetor.wallpaperscentral.entities.upload

import android.net.Uri

class ImageData(val uri: Uri, val fileName: String, val data: ByteArray)
