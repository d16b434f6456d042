/*
 * Turns JSON strings into model objects with one shared Moshi instance. It can read a single
 * object, optionally taken from a named top-level key, or every element of a top-level array.
 */
package net.selmetor.wallpaperscentral.api.request

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class Parser {

    private val moshi = Moshi.Builder().build()

    fun <T> parse(response: String, modelClass: Class<T>, key: String? = null): T {
        return try {
            val source = if (key != null) JSONObject(response).getJSONObject(key).toString() else response
            moshi.adapter(modelClass).fromJson(source) ?: throw JSONException("Parsing failed - no data")
        } catch (throwable: Throwable) {
            // Any failure, including a missing key, invalid JSON or a null result, is rethrown as
            // JsonDataException with the model class named and the cause attached.
            throw JsonDataException("Parsing failed, model corrupted (${modelClass.simpleName})", throwable)
        }

    }

    fun <T> parseArray(response: String, modelClass: Class<T>): List<T> {
        val array = JSONArray(response)
        val adapter = moshi.adapter(modelClass)
        return array.length().let { size ->
            (0 until size).map { index ->
                adapter.fromJson(array.get(index).toString()) ?: throw JSONException("Parsing of array failed - no data @ $index")
            }
        }.toList()
    }
}
