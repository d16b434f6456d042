/*
 * Defines the ways a wallpaper list can be filtered: by tags, by category ids, by category ids
 * with a title, by title, or by user id. Each variant can be passed through an Android Parcel:
 * writeToParcel writes the fields in a fixed order, and the CREATOR reads them back in that same
 * order. No type marker is written, so each parcel has to be read with the CREATOR of the subclass
 * that wrote it.
 */
package net.selmetor.wallpaperscentral.entities.wallpaper

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils

sealed class WallpaperFilter : Parcelable {

    data class ByTag(val tagList: List<Long>): WallpaperFilter() {
        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The count goes first so that createFromParcel knows how many longs to read; for
            // example, tags [3, 7] are written as 2, 3, 7.
            parcel.writeInt(tagList.count())
            for (id in tagList) parcel.writeLong(id)
        }

        companion object CREATOR : Parcelable.Creator<ByTag> {
            override fun createFromParcel(parcel: Parcel): ByTag {
                val size = parcel.readInt()
                // The list is sized from the stored count, so a parcel written from an empty list
                // reads back as an empty list.
                val list = ArrayList<Long>(size)
                for (i in 0 until size) {
                    list.add(parcel.readLong())
                }

                return ByTag(list)
            }

            override fun newArray(size: Int): Array<ByTag?> = arrayOfNulls(size)
        }
    }
    data class ByCategoryId(val idList: List<Long>): WallpaperFilter() {
        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(idList.count())
            // The format is the same as ByTag: the count, then each id as a long.
            for (id in idList) parcel.writeLong(id)
        }

        companion object CREATOR : Parcelable.Creator<ByCategoryId> {
            override fun createFromParcel(parcel: Parcel): ByCategoryId {
                val size = parcel.readInt()
                val list = ArrayList<Long>(size)
                for (i in 0 until size) {
                    list.add(parcel.readLong())
                }

                return ByCategoryId(list)
            }

            override fun newArray(size: Int): Array<ByCategoryId?> = arrayOfNulls(size)
        }
    }
    /**
     * The ids and the title are both optional parts of the filter, since the title may be null.
     */
    data class ByCategoryIdAndTitle(val idList: List<Long>, val title: CharSequence?): WallpaperFilter() {
        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(idList.count())
            for (id in idList) parcel.writeLong(id)
            // The title is written after the ids, which is the order createFromParcel reads them;
            // TextUtils also carries a null title through the parcel.
            TextUtils.writeToParcel(title, parcel, 0)
        }

        companion object CREATOR : Parcelable.Creator<ByCategoryIdAndTitle> {
            override fun createFromParcel(parcel: Parcel): ByCategoryIdAndTitle {
                val size = parcel.readInt()
                val list = ArrayList<Long>(size)
                for (i in 0 until size) {
                    list.add(parcel.readLong())
                }

                // This read only finds the title because the loop above has already consumed
                // exactly size longs.
                val title = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel)

                return ByCategoryIdAndTitle(list, title)
            }

            override fun newArray(size: Int): Array<ByCategoryIdAndTitle?> = arrayOfNulls(size)
        }
    }

    /**
     * Filter by wallpaper title.
     */
    data class ByTitle(val title: CharSequence?): WallpaperFilter() {
        override fun describeContents(): Int  = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Only the possibly null title is written, so the parcel holds just that one
            // CharSequence.
            TextUtils.writeToParcel(title, parcel, 0)
        }

        companion object CREATOR : Parcelable.Creator<ByTitle> {
            override fun createFromParcel(parcel: Parcel): ByTitle {
                val title = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel)

                return ByTitle(title)
            }

            override fun newArray(size: Int): Array<ByTitle?> = arrayOfNulls(size)
        }
    }

    /**
     * Filter by user id.
     */
    data class ByUserId(val userId: String): WallpaperFilter() {
        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(userId)
        }

        companion object CREATOR : Parcelable.Creator<ByUserId> {
            override fun createFromParcel(parcel: Parcel): ByUserId {
                // The non-null assertion holds for parcels written by writeToParcel, because
                // userId is never null there.
                return ByUserId(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<ByUserId?> = arrayOfNulls(size)
        }

    }
}
