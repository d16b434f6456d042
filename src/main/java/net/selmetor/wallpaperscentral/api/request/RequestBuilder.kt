/*
 * Builds OkHttp requests from a full URL, or from a path joined to the fixed API base URL. It
 * appends query parameters and switches to POST when a body is given.
 */
package net.selmetor.wallpaperscentral.api.request

import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import okhttp3.Request
import okhttp3.RequestBody

class RequestBuilder {

    companion object {
        const val BASE_API_URL = "https://wallpapers.selmetor.net/wp-json/"
    }

    private fun encode(string: String): String = try {
        URLEncoder.encode(string, "UTF-8")
    } catch (e: UnsupportedEncodingException) {
        throw RuntimeException("UTF-8 is not supported", e)
    }

    fun build(
        request: String,
        params: List<Param<*>> = emptyList(),
        postBody: RequestBody? = null
    ): Request {
        return buildRaw("${BASE_API_URL}$request", params, postBody)
    }

    fun buildRaw(
        url: String,
        params: List<Param<*>> = emptyList(),
        postBody: RequestBody? = null
    ): Request {

        // Pairs with a null value are dropped. Only values are URL-encoded as UTF-8 and names go
        // in as given, so ("ids", "1,2") becomes ids=1%2C2.
        val paramString = url.plus(
            if (params.isNotEmpty()) "?" else ""
        ).plus(
            params
                .filter { it.second != null }
                .joinToString("&") { "${it.first}=${encode(it.second.toString())}" })

        return Request.Builder().url(paramString)
            .apply { if (postBody != null) post(postBody) }
            .build()
    }
}
