package net.selmetor.wallpaperscentral.entities.category

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import net.selmetor.wallpaperscentral.common.ktx.stripHtml

/**
 * Category of a wallpaper. It maps to the JSON model of the API.
 */
@JsonClass(generateAdapter = true)
class WallpaperCategory
    (
    @Json(name = "id")
    val _rawId: Long?,
    @Json(name = "term_id")
    val _termId: Long?,
    @Json(name = "name")
    val _name: String?
) : Parcelable {

    /**
     * Field [id] may come from differently named fields in JSON like
     * `id` or `term_id`. Handles both.
     */
    val id: Long by lazy {
        // `id` wins over `term_id`; with neither present the id is -1, so all such categories
        // compare equal.
        _rawId ?: _termId ?: -1L
    }

    /**
     * Maybe not the best solution, but I manage strip HTML here to avoid
     * problems.
     *
     * Name may come in the form of:
     * <a href="..." rel="tag">yellow and red</a>
     */
    val name: String? by lazy {
        _name?.stripHtml()
    }

    // Fields are read in the exact order writeToParcel writes them: a 0/1 presence flag before
    // each nullable long, then the name.
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) parcel.readLong() else null,
        if (parcel.readInt() != 0) parcel.readLong() else null,
        parcel.readString()
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as WallpaperCategory

        // Equality and hashCode use only the resolved id; the raw fields and the name are ignored.
        if (id != other.id) return false

        return true
    }

    override fun hashCode() = id.hashCode()

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (_rawId != null) {
            parcel.writeInt(1)
            parcel.writeLong(_rawId)
        } else {
            parcel.writeInt(0)
        }
        if (_termId != null) {
            parcel.writeInt(1)
            parcel.writeLong(_termId)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(_name)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<WallpaperCategory> {
        override fun createFromParcel(parcel: Parcel) = WallpaperCategory(parcel)

        override fun newArray(size: Int): Array<WallpaperCategory?> {
            return arrayOfNulls(size)
        }
    }
}
