package net.selmetor.wallpaperscentral.entities.adapter.room

import androidx.room.TypeConverter
import net.selmetor.wallpaperscentral.entities.category.WallpaperCategory

class WallpaperCategoriesRoomAdapter {

    companion object {
        // Serializer and de-serializer adapters for categories,
        // needed by room database when saving/retrieving wallpapers

        @TypeConverter
        @JvmStatic
        fun fromWallpaperCategory(categories: List<WallpaperCategory>) = categories.joinToString(">")
        {
            // ID|NAME>ID|NAME>...
            // A missing name is stored empty and read back as null.
            "${it.id}|${it.name.orEmpty()}"
        }

        @TypeConverter
        @JvmStatic
        fun toWallpaperCategory(serialized: String): List<WallpaperCategory> {

            val mList = mutableListOf<WallpaperCategory>()

            // Entries without a '|' or with a non-numeric id are dropped instead of failing the
            // whole read; an empty string gives an empty list.
            serialized.split(">").forEach {
                // Sanity checks, if category split fails discard it
                val cat = runCatching {
                    val splitted = it.split("|")
                    // The id is restored as _termId with _rawId null; equality still holds because
                    // id falls back to _termId.
                    WallpaperCategory(_rawId = null, _termId = splitted[0].toLong(), _name = splitted[1].ifEmpty { null })
                }.getOrNull()
                cat?.let{ mList.add(it) }
            }
            return mList
        }
    }
}
