/*
 * Converts a Wallpaper to and from a JSON object keyed by the names in options. fromJson matches
 * each key to its index in options and stores the value in a nullable local. After endObject, it
 * builds the Wallpaper from those locals. ID, categories and guid are required: a JSON null throws
 * unexpectedNull and a missing key throws missingProperty, while the other fields stay null.
 * toJson writes the same thirteen keys in the same order, passing each field to its matching
 * adapter.
 */
package net.selmetor.wallpaperscentral.entities.wallpaper

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import net.selmetor.wallpaperscentral.entities.category.WallpaperCategory

class WallpaperJsonAdapter(moshi: Moshi) : JsonAdapter<Wallpaper>() {
    /**
     * Each name's position in this list is the branch number in fromJson's when, so inserting or
     * reordering a name means renumbering those branches.
     */
    private val options = JsonReader.Options.of("ID", "post_title", "author", "thumb", "full",
            "lockscreen_style", "categories", "n_downloads", "immagine_su_instagram", "guid",
            "post_name", "post_status", "video_live_url")

    private val longAdapter = moshi.adapter<Long>(Long::class.java, emptySet(), "id")

    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java,
            emptySet(), "_raw_title")

    /**
     * A parameterized List<WallpaperCategory> type is built so that Moshi supplies a list adapter
     * that decodes each element as a WallpaperCategory.
     */
    private val listOfWallpaperCategoryAdapter = moshi.adapter<List<WallpaperCategory>>(Types.newParameterizedType(List::class.java, WallpaperCategory::class.java),
            emptySet(), "categories")

    /**
     * This is a non-nullable String adapter, used for guid; a JSON null yields null, and fromJson
     * then rejects it.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java,
            emptySet(), "link")
    
    override fun toString(): String {
        return buildString(31) { append("GeneratedJsonAdapter(").append("Wallpaper").append(')') }
    }
    
    override fun fromJson(reader: JsonReader): Wallpaper {
        // Every local starts as null so that, after the loop, a required key that never appeared
        // can be told apart from one that was read.
        var id: Long? = null
        var _raw_title: String? = null
        var _raw_author: String? = null
        var thumbnail: String? = null
        var fullImage: String? = null
        var lockscreenStyle: String? = null
        var categories: List<WallpaperCategory>? = null
        var downloads: String? = null
        var _raw_instagramPreviewLink: String? = null
        var link: String? = null
        var postName: String? = null
        var postStatus: String? = null
        var videoLiveUrl: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of the matching name in options, or -1 for any other
            // key.
            when (reader.selectName(options)) {
                // An explicit null for ID throws at once, and the error names both the property id
                // and the JSON key ID.
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "ID",
                    reader)
                // Nullable fields accept JSON null; if a key appears twice, the later value
                // replaces the earlier one.
                1 -> _raw_title = nullableStringAdapter.fromJson(reader)
                2 -> _raw_author = nullableStringAdapter.fromJson(reader)
                3 -> thumbnail = nullableStringAdapter.fromJson(reader)
                4 -> fullImage = nullableStringAdapter.fromJson(reader)
                5 -> lockscreenStyle = nullableStringAdapter.fromJson(reader)
                6 -> categories = listOfWallpaperCategoryAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("categories", "categories", reader)
                7 -> downloads = nullableStringAdapter.fromJson(reader)
                8 -> _raw_instagramPreviewLink = nullableStringAdapter.fromJson(reader)
                9 -> link = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("link",
                    "guid", reader)
                10 -> postName = nullableStringAdapter.fromJson(reader)
                11 -> postStatus = nullableStringAdapter.fromJson(reader)
                12 -> videoLiveUrl = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing required keys are only detected here; for example, an object with ID and
        // categories but no guid throws missingProperty for link.
        return Wallpaper(
            id = id ?: throw Util.missingProperty("id", "ID", reader),
            _raw_title = _raw_title,
            _raw_author = _raw_author,
            thumbnail = thumbnail,
            fullImage = fullImage,
            lockscreenStyle = lockscreenStyle,
            categories = categories ?: throw Util.missingProperty("categories", "categories",
                reader),
            downloads = downloads,
            _raw_instagramPreviewLink = _raw_instagramPreviewLink,
            link = link ?: throw Util.missingProperty("link", "guid", reader),
            postName = postName,
            postStatus = postStatus,
            videoLiveUrl = videoLiveUrl
        )
    }
    
    override fun toJson(writer: JsonWriter, value: Wallpaper?) {
        // This adapter handles only non-null wallpapers; callers that need null output must wrap
        // it with nullSafe().
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Keys are written in the same order as options, using the JSON names rather than the
        // Kotlin property names.
        writer.name("ID")
        longAdapter.toJson(writer, value.id)
        writer.name("post_title")
        nullableStringAdapter.toJson(writer, value._raw_title)
        writer.name("author")
        nullableStringAdapter.toJson(writer, value._raw_author)
        writer.name("thumb")
        nullableStringAdapter.toJson(writer, value.thumbnail)
        writer.name("full")
        nullableStringAdapter.toJson(writer, value.fullImage)
        writer.name("lockscreen_style")
        nullableStringAdapter.toJson(writer, value.lockscreenStyle)
        writer.name("categories")
        listOfWallpaperCategoryAdapter.toJson(writer, value.categories)
        writer.name("n_downloads")
        nullableStringAdapter.toJson(writer, value.downloads)
        writer.name("immagine_su_instagram")
        nullableStringAdapter.toJson(writer, value._raw_instagramPreviewLink)
        writer.name("guid")
        // link is non-nullable, so guid is always given a string value.
        stringAdapter.toJson(writer, value.link)
        writer.name("post_name")
        nullableStringAdapter.toJson(writer, value.postName)
        writer.name("post_status")
        nullableStringAdapter.toJson(writer, value.postStatus)
        writer.name("video_live_url")
        nullableStringAdapter.toJson(writer, value.videoLiveUrl)
        writer.endObject()
    }
}
