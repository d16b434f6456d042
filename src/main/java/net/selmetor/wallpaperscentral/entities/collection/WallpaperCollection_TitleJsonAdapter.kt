/*
 * Moshi adapter for WallpaperCollection.Title that handles a JSON object holding one required
 * rendered string. Unknown keys are skipped when reading. A null or absent rendered value raises
 * an error. toJson throws on a null Title and otherwise writes only the rendered key.
 */
package net.selmetor.wallpaperscentral.entities.collection

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class WallpaperCollection_TitleJsonAdapter(moshi: Moshi) : JsonAdapter<WallpaperCollection.Title>() {

	/**
	 * Index 0 in this list matches the single branch in fromJson.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("rendered")

	private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
			"rendered")

	override fun toString(): String {
		return StringBuilder(47).apply {
			append("GeneratedJsonAdapter(")
			append("WallpaperCollection.Title")
			append(')')
		}.toString()
	}

	override fun fromJson(reader: JsonReader): WallpaperCollection.Title {
		var rendered: String? = null

		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				0 -> {
					// A null value fails immediately here. A key that never appears fails after
					// the object has been read.
					rendered = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rendered",
							"rendered", reader)
				}

				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					// The value after an unknown name must also be skipped, otherwise it would be
					// read as the next name.
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		return WallpaperCollection.Title(
				rendered = rendered ?: throw Util.missingProperty("rendered", "rendered", reader)
				)
	}

	override fun toJson(writer: JsonWriter, value: WallpaperCollection.Title?) {
		if (value == null) {
			throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
		}

		writer.beginObject()
		writer.name("rendered")
		stringAdapter.toJson(writer, value.rendered)
		writer.endObject()
	}
}
