/*
 * Converts Status to and from a JSON object by hand, using Moshi adapters for the boolean field
 * and the nullable string field. fromJson walks the object's names, matching each by its position
 * in options, and builds Status only after endObject. toJson writes both keys in a fixed order,
 * with message written even when null.
 */
package net.selmetor.wallpaperscentral.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class StatusJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Status>() {
  /**
   * The order here is what selectName returns, so 0 is "status" and 1 is "message"; reordering
   * them breaks the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("status",
      "message")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isSuccess")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "message")

  override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Status").append(')') }

  override fun fromJson(reader: JsonReader): Status {
    var isSuccess: Boolean? = null
    var message: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for "status" fails here, while an absent "status" key fails later, when
        // Status is built.
        0 -> isSuccess = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSuccess",
            "status", reader)
        1 -> message = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Status(
        isSuccess = isSuccess ?: throw Util.missingProperty("isSuccess", "status", reader),
        message = message)
  }

  override fun toJson(writer: JsonWriter, value: Status?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    booleanAdapter.toJson(writer, value.isSuccess)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value.message)
    writer.endObject()
  }
}
