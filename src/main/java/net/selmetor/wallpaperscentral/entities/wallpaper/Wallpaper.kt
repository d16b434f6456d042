/*
 * Represents one wallpaper post: Moshi parses it from JSON, Room stores it in the favorites table,
 * and it travels between components as a Parcelable. Raw nullable fields become display values
 * lazily, with fallbacks: a stripped title and author, a preview link and the social network it
 * belongs to. Equality and hashing use only id, which matches the Room primary key.
 */
package net.selmetor.wallpaperscentral.entities.wallpaper

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import net.selmetor.wallpaperscentral.common.ktx.stripHtml
import net.selmetor.wallpaperscentral.entities.category.WallpaperCategory
import net.selmetor.wallpaperscentral.entities.socialnetwork.SocialNetwork

@Parcelize
@JsonClass(generateAdapter = true)
@Entity(tableName = "favorites")
class Wallpaper(
    @PrimaryKey @Json(name = "ID") val id: Long,
    @Json(name = "post_title") val _raw_title: String?,
    @ColumnInfo(name = "author_internal") @Json(name = "author") val _raw_author: String?,
    @Json(name = "thumb") val thumbnail: String?,
    @Json(name = "full") val fullImage: String?,
    @Json(name = "lockscreen_style") val lockscreenStyle: String?,
    val categories: List<WallpaperCategory>,
    @Json(name = "n_downloads") val downloads: String?,
    @ColumnInfo(name = "immagine_su_instagram_internal") @Json(name = "immagine_su_instagram") val _raw_instagramPreviewLink: String?,
    @Json(name = "guid") val link: String,
    @Json(name = "post_name") val postName: String?,
    @Json(name = "post_status") val postStatus: String?,
    @Json(name = "video_live_url") val videoLiveUrl: String?
) : Parcelable {

    companion object {
        private const val DEFAULT_AUTHOR = "Example Publisher"
        private const val DEFAULT_TELEGRAM_LINK = "https://t.me/samplechannel"
    }

    val isPending: Boolean
        get() = postStatus == "pending"

    /**
     * True for every style except lockscreen-nera400, including a null style.
     */
    fun usesAverageColor() = lockscreenStyle != "lockscreen-nera400"

    @IgnoredOnParcel
    val author: String by lazy {
        // A null or empty author falls back to the default before stripping, but a non-empty value
        // is stripped of HTML even if the result is empty.
        _raw_author.takeUnless { it.isNullOrEmpty() }?.stripHtml() ?: DEFAULT_AUTHOR
    }

    @IgnoredOnParcel
    val socialNetworkPreviewLink: String by lazy {
        _raw_instagramPreviewLink.takeUnless { it.isNullOrBlank() } ?: DEFAULT_TELEGRAM_LINK
    }

    @IgnoredOnParcel
    val title: String? by lazy {
        _raw_title?.stripHtml()
    }

    @IgnoredOnParcel
    val socialNetwork: SocialNetwork by lazy {
        // Derived from the same field as socialNetworkPreviewLink: a null or blank link gives
        // TELEGRAM and the default Telegram link, and any other link gives INSTAGRAM with the
        // stored link.
        if (_raw_instagramPreviewLink.isNullOrBlank()) SocialNetwork.TELEGRAM else SocialNetwork.INSTAGRAM
    }

    /**
     * Each key joins id with a suffix, so id 42 gives 42-thumb and 42-full, and the two image
     * sizes never share a cache entry.
     */
    val thumbnailCacheKey get() = "$id-thumb"
    val fullImageCacheKey get() = "$id-full"
    val isLive get() = !videoLiveUrl.isNullOrBlank()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires an exact class match, so an instance of any subclass is never equal to a
        // Wallpaper.
        if (javaClass != other?.javaClass) return false

        other as Wallpaper

        return id == other.id
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }
}
