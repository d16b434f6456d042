/*
 * Inputs for one upload: target URL, file and its form key, MIME type, filename function and extra
 * form fields.
 */
package net.selmetor.wallpaperscentral.api.progress

import java.io.File

data class UploadParams(
        val url: String,
        val file: File,
        val fileFormKey: String,
        val mimeType: String,
        val filenameTransform: (File) -> String,
        val otherFormData: List<Pair<String, Any?>>
)
