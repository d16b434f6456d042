/*
 * Models one collection entry that is read from JSON and passed between Android components as a
 * Parcelable. Moshi fills the raw underscore-prefixed fields. title, excerpt and buttonText are
 * derived from those fields through stripHtml, which leaves the raw values available for
 * serialising again. Title and Excerpt each wrap a single rendered string and parcel themselves,
 * and the outer writeToParcel delegates to them. The Creator must read fields in exactly the order
 * that writeToParcel writes them.
 */
package net.selmetor.wallpaperscentral.entities.collection

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import net.selmetor.wallpaperscentral.common.ktx.stripHtml

@JsonClass(
		generateAdapter = true)
class WallpaperCollection(
		val id: Long,
		@Json(name = "title") val _title: Title?,
		@Json(name = "excerpt") val _excerpt: Excerpt?,
		val tags: List<Long>,
		@Json(name = "jetpack_featured_media_url") val image: String?,
		@Json(name = "button_text") val _buttonText: String?,
		@Json(name = "button_url") val buttonUrl: String?) : Parcelable {

	/**
	 * Computed once at construction from _title as passed in, and null whenever the title object
	 * or its rendered text is absent.
	 */
	val title: String? = _title?.rendered?.stripHtml()

	val excerpt: String? = _excerpt?.rendered?.stripHtml()

	/**
	 * Unlike title and excerpt, this is computed only on first access and then cached for the life
	 * of the object.
	 */
	val buttonText: String? by lazy { _buttonText?.stripHtml() }

	override fun describeContents() = 0

	override fun writeToParcel(dest: Parcel, flags: Int) {
		with(dest) {
			writeLong(id)
			// A 1 or 0 flag comes before each nullable nested object so the Creator knows whether
			// a nested object follows in the parcel.
			if (_title != null) {
				writeInt(1)
				_title.writeToParcel(this, 0)
			} else {
				writeInt(0)
			}
			if (_excerpt != null) {
				writeInt(1)
				_excerpt.writeToParcel(this, 0)
			} else {
				writeInt(0)
			}
			// A length prefix lets the Creator rebuild the list. For example, tags [3, 7] are
			// written as 2, 3, 7.
			writeInt(tags.size)
			tags.forEach {
				writeLong(it)
			}
			writeString(image)
			writeString(_buttonText)
			writeString(buttonUrl)
		}
	}

	@JsonClass(
			generateAdapter = true)
	class Title(val rendered: String) : Parcelable {
		override fun describeContents(): Int {
			return 0
		}

		override fun writeToParcel(parcel: Parcel, flags: Int) {
			parcel.writeString(rendered)
		}

		class Creator : Parcelable.Creator<Title> {
			override fun createFromParcel(parcel: Parcel): Title {
				return Title(parcel.readString())
			}

			override fun newArray(size: Int): Array<Title?> {
				return arrayOfNulls(size)
			}
		}

		companion object {
			@JvmField
			val CREATOR: Parcelable.Creator<Title> = Creator()
		}
	}

	@JsonClass(
			generateAdapter = true)
	class Excerpt(val rendered: String) : Parcelable {
		override fun describeContents(): Int {
			return 0
		}

		override fun writeToParcel(parcel: Parcel, flags: Int) {
			parcel.writeString(rendered)
		}

		class Creator : Parcelable.Creator<Excerpt> {
			override fun createFromParcel(parcel: Parcel): Excerpt {
				return Excerpt(parcel.readString())
			}

			override fun newArray(size: Int): Array<Excerpt?> {
				return arrayOfNulls(size)
			}
		}

		companion object {
			@JvmField
			val CREATOR: Parcelable.Creator<Excerpt> = Creator()
		}

	}

	class Creator : Parcelable.Creator<WallpaperCollection> {
		/**
		 * Reads in the same order as writeToParcel. A flag of 0 yields null and reads nothing
		 * further for that field.
		 */
		override fun createFromParcel(source: Parcel): WallpaperCollection = with(source) {
			WallpaperCollection(
					readLong(),
					if (readInt() != 0) Title.CREATOR.createFromParcel(this) else null,
					if (readInt() != 0) Excerpt.CREATOR.createFromParcel(this) else null,
					mutableListOf<Long>().also {
						// Reads back exactly as many longs as the size that writeToParcel wrote,
						// so an empty list reads zero longs.
						repeat(readInt()) { _ ->
							it.add(readLong())
						}
					},
					readString(),
					readString(),
					readString())
		}

		override fun newArray(size: Int): Array<WallpaperCollection?> = arrayOfNulls(size)
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<WallpaperCollection> = Creator()
	}
}
