/*
 * Holds one top-menu entry parsed from JSON and exposes HTML-stripped labels and a default flag,
 * each computed lazily from the raw nullable fields. The shown image prefers the thumbnail of a
 * wallpaper assigned at runtime, and that assignment is not parcelled.
 */
package net.selmetor.wallpaperscentral.entities.topmenu

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import net.selmetor.wallpaperscentral.common.ktx.stripHtml
import net.selmetor.wallpaperscentral.entities.wallpaper.Wallpaper

@Parcelize
@JsonClass(generateAdapter = true)
class TopMenuItem(
    @Json(name = "topLabel") val _topLabel: String/*html*/?,
    @Json(name = "centerLabel") val _centerLabel: String/*html*/?,
    val page: String?,
    @Json(name = "image")
    val _image: String?,
    @Json(name = "default")
    val _default: Boolean?
) : Parcelable {

    @IgnoredOnParcel
    var assignedWallpaper: Wallpaper? = null

    @IgnoredOnParcel
    val topLabel: String? by lazy {
        _topLabel?.stripHtml()
    }

    @IgnoredOnParcel
    val centerLabel: String? by lazy {
        _centerLabel?.stripHtml()
    }

    val default: Boolean by lazy {
        _default ?: false
    }

    /**
     * Recomputed on every read, so assigning a wallpaper later changes the image; it falls back to
     * the raw image when no wallpaper is assigned or its thumbnail is null.
     */
    val image: String?
        get() = assignedWallpaper?.thumbnail
            ?: _image
}
