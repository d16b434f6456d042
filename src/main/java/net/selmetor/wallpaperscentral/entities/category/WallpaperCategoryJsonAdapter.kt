/*
 * Moshi adapter that reads and writes a WallpaperCategory as a JSON object with the keys "id",
 * "term_id" and "name". fromJson fills three nullable locals from whichever keys appear and builds
 * the category at the end. toJson writes the three raw fields back.
 */
package net.selmetor.wallpaperscentral.entities.category

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class WallpaperCategoryJsonAdapter(
  moshi: Moshi
) : JsonAdapter<WallpaperCategory>() {
  /**
   * Key order matters: selectName returns the index of the key in this list, and the when in
   * fromJson maps that index to a field.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "term_id", "name")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(Long::class.javaObjectType,
      emptySet(), "_rawId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "_name")

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("WallpaperCategory")
      append(')')
    }

  /**
   * A key that is missing leaves its field null, and a key repeated in the object overwrites the
   * earlier value.
   */
  override fun fromJson(reader: JsonReader): WallpaperCategory {
    var _rawId: Long? = null
    var _termId: Long? = null
    var _name: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> _rawId = nullableLongAdapter.fromJson(reader)
        1 -> _termId = nullableLongAdapter.fromJson(reader)
        2 -> _name = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return WallpaperCategory(
        _rawId = _rawId,
        _termId = _termId,
        _name = _name
    )
  }

  /**
   * Writes _rawId, _termId and _name, not the derived id and name, so any HTML in the name is
   * written out unstripped.
   */
  override fun toJson(writer: JsonWriter, value: WallpaperCategory?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableLongAdapter.toJson(writer, value._rawId)
    writer.name("term_id")
    nullableLongAdapter.toJson(writer, value._termId)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value._name)
    writer.endObject()
  }
}
