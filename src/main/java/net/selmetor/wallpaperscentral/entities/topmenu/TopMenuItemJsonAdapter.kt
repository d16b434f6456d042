/*
 * Reads and writes TopMenuItem as a JSON object through Moshi, handing each field to a nullable
 * String, Boolean or Wallpaper adapter. fromJson collects the values into locals. It then builds
 * the item from the five constructor fields and sets assignedWallpaper afterwards, because that
 * property is not a constructor parameter. toJson writes all six keys in a fixed order, nulls
 * included.
 */
package net.selmetor.wallpaperscentral.entities.topmenu

import net.selmetor.wallpaperscentral.entities.wallpaper.Wallpaper

/**
 * ⚠️ Carefully modify the package path, Moshi gen library
 * provides the automatic [TopMenuItemJsonAdapter] based
 * on the package/namespace of fully qualified class name
 */

class TopMenuItemJsonAdapter(moshi: com.squareup.moshi.Moshi) : com.squareup.moshi.JsonAdapter<TopMenuItem>() {
  /**
   * The order of these names fixes the indices that selectName returns in fromJson, so reordering
   * the list means renumbering the when branches.
   */
  private val options: com.squareup.moshi.JsonReader.Options = com.squareup.moshi.JsonReader.Options.of("topLabel","centerLabel","page","image","default","assignedWallpaper")

  private val nullableStringAdapter: com.squareup.moshi.JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, kotlin.collections.emptySet(), "_topLabel")

  private val nullableBooleanAdapter: com.squareup.moshi.JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType, kotlin.collections.emptySet(), "_default")

  private val nullableWallpaperAdapter: com.squareup.moshi.JsonAdapter<Wallpaper?> = moshi.adapter<Wallpaper?>(Wallpaper::class.java, kotlin.collections.emptySet(), "assignedWallpaper")

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("TopMenuItem").append(')')
  }

  override fun fromJson(reader: com.squareup.moshi.JsonReader): TopMenuItem {
    var _topLabel: String? = null
    var _centerLabel: String? = null
    var page: String? = null
    var _image: String? = null
    var _default: Boolean? = null
    var assignedWallpaper: Wallpaper? = null
    // Tells an explicit JSON null for assignedWallpaper apart from a missing key, so only a key
    // that is present overrides the property.
    var assignedWallpaperSet = false
    reader.beginObject()
    while (reader.hasNext()) {
      // Returns the index into options for a known key, or -1 for any other key.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> _topLabel = nullableStringAdapter.fromJson(reader)
        1 -> _centerLabel = nullableStringAdapter.fromJson(reader)
        2 -> page = nullableStringAdapter.fromJson(reader)
        3 -> _image = nullableStringAdapter.fromJson(reader)
        4 -> _default = nullableBooleanAdapter.fromJson(reader)
        5 -> {
          assignedWallpaper = nullableWallpaperAdapter.fromJson(reader)
          assignedWallpaperSet = true
        }
      }
    }
    reader.endObject()
    return TopMenuItem(_topLabel = _topLabel,
        _centerLabel = _centerLabel,
        page = page,
        _image = _image,
        _default = _default).apply {
            // When the key was absent, the property keeps the value it got at construction, which
            // is null.
            this.assignedWallpaper = if (assignedWallpaperSet) assignedWallpaper else this.assignedWallpaper
        }
  }

  override fun toJson(writer: com.squareup.moshi.JsonWriter, value: TopMenuItem?) {
    if (value == null) {
      throw kotlin.NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("topLabel")
    nullableStringAdapter.toJson(writer, value._topLabel)
    writer.name("centerLabel")
    nullableStringAdapter.toJson(writer, value._centerLabel)
    writer.name("page")
    nullableStringAdapter.toJson(writer, value.page)
    writer.name("image")
    nullableStringAdapter.toJson(writer, value._image)
    writer.name("default")
    nullableBooleanAdapter.toJson(writer, value._default)
    // assignedWallpaper is written as well, so a round trip through this adapter keeps it. The
    // derived topLabel, centerLabel, default and image are never written.
    writer.name("assignedWallpaper")
    nullableWallpaperAdapter.toJson(writer, value.assignedWallpaper)
    writer.endObject()
  }
}
