/*
 * Reads and writes WallpapersResponse as a JSON object with one required "wallpapers" array,
 * handing each element to Moshi's adapter for Wallpaper. Reading skips every other key and throws
 * if the array is null or absent. Writing emits only that key.
 */
package net.selmetor.wallpaperscentral.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import net.selmetor.wallpaperscentral.entities.wallpaper.Wallpaper

class WallpapersResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<WallpapersResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("wallpapers")

  /**
   * The adapter is requested through a MutableList parameterized type so that Moshi resolves a
   * list adapter with Wallpaper as its element type.
   */
  private val listOfWallpaperAdapter: JsonAdapter<List<Wallpaper>> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java, Wallpaper::class.java),
      emptySet(), "wallpapers")

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("WallpapersResponse").append(')') }

  override fun fromJson(reader: JsonReader): WallpapersResponse {
    var wallpapers: List<Wallpaper>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> wallpapers = listOfWallpaperAdapter.fromJson(reader) ?: throw Util.unexpectedNull("wallpapers", "wallpapers", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return WallpapersResponse(
        wallpapers = wallpapers ?: throw Util.missingProperty("wallpapers", "wallpapers", reader))
  }

  override fun toJson(writer: JsonWriter, value: WallpapersResponse?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("wallpapers")
    listOfWallpaperAdapter.toJson(writer, value.wallpapers)
    writer.endObject()
  }
}
