/*
 * Moshi adapter that maps WallpaperCollection to and from a JSON object keyed by the @Json names
 * of its constructor fields. fromJson collects each field into a local variable as its key
 * appears, in any order, and then builds the object after the JSON object is closed. toJson writes
 * all seven keys in a fixed order. Nested title and excerpt values go through whatever adapters
 * the Moshi instance returns for those classes.
 */
package net.selmetor.wallpaperscentral.entities.collection

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class WallpaperCollectionJsonAdapter(moshi: Moshi) : JsonAdapter<WallpaperCollection>() {

	/**
	 * A key's position in this list is the index that selectName returns, so the when branches in
	 * fromJson depend on this order.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of(
			"id", "title", "excerpt", "tags", "jetpack_featured_media_url", "button_text", "button_url")

	private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

	private val nullableTitleAdapter: JsonAdapter<WallpaperCollection.Title?> = moshi.adapter(
			WallpaperCollection.Title::class.java, emptySet(), "_title")

	private val nullableExcerptAdapter: JsonAdapter<WallpaperCollection.Excerpt?> = moshi.adapter(
			WallpaperCollection.Excerpt::class.java, emptySet(), "_excerpt")

	private val listOfLongAdapter: JsonAdapter<List<Long>> = moshi.adapter(
			Types.newParameterizedType(List::class.java, Long::class.javaObjectType), emptySet(), "tags")

	private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
			emptySet(), "image")

	override fun toString(): String {
		return StringBuilder(41).apply {
			append("GeneratedJsonAdapter(")
			append("WallpaperCollection")
			append(')')
		}.toString()
	}

	/**
	 * If a key repeats, its later value overwrites the earlier one, so the last occurrence wins.
	 */
	override fun fromJson(reader: JsonReader): WallpaperCollection {
		var id: Long? = null
		var title: WallpaperCollection.Title? = null
		var excerpt: WallpaperCollection.Excerpt? = null
		var tags: List<Long>? = null
		var image: String? = null
		var buttonText: String? = null
		var buttonUrl: String? = null

		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				0 -> {
					// An explicit JSON null for id fails here. An id that is absent fails later,
					// with missingProperty.
					id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
				}

				1 -> {
					title = nullableTitleAdapter.fromJson(reader)
				}

				2 -> {
					excerpt = nullableExcerptAdapter.fromJson(reader)
				}

				3 -> {
					tags = listOfLongAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tags",
							"tags", reader)
				}

				4 -> {
					image = nullableStringAdapter.fromJson(reader)
				}

				5 -> {
					buttonText = nullableStringAdapter.fromJson(reader)
				}

				6 -> {
					buttonUrl = nullableStringAdapter.fromJson(reader)
				}

				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					// Skipping the value as well as the name leaves the reader positioned at the
					// next name or at the end of the object.
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		// Only id and tags are required. The other five fields stay null when their keys are
		// absent.
		return WallpaperCollection(
				id = id ?: throw Util.missingProperty("id", "id", reader),
				_title = title,
				_excerpt = excerpt,
				tags = tags ?: throw Util.missingProperty("tags", "tags", reader),
				image = image,
				_buttonText = buttonText,
				buttonUrl = buttonUrl
				)
	}

	/**
	 * Every nullable field is still named here. How its null value is emitted is left to the
	 * nested adapter and the writer.
	 */
	override fun toJson(writer: JsonWriter, value: WallpaperCollection?) {
		if (value == null) {
			throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
		}

		writer.beginObject()
		writer.name("id")
		longAdapter.toJson(writer, value.id)
		writer.name("title")
		nullableTitleAdapter.toJson(writer, value._title)
		writer.name("excerpt")
		nullableExcerptAdapter.toJson(writer, value._excerpt)
		writer.name("tags")
		listOfLongAdapter.toJson(writer, value.tags)
		writer.name("jetpack_featured_media_url")
		nullableStringAdapter.toJson(writer, value.image)
		writer.name("button_text")
		nullableStringAdapter.toJson(writer, value._buttonText)
		writer.name("button_url")
		nullableStringAdapter.toJson(writer, value.buttonUrl)
		writer.endObject()
	}
}
