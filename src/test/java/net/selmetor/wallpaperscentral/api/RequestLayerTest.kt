/*
 * Tests the request layer without a server. RequestBuilder turns a path and named values into a
 * request, Parser reads JSON into response classes, optionally under a named key, and
 * RequestHandler runs a request, validates the body and retries. In the handler test, an OkHttp
 * interceptor counts the calls and either throws or answers with a fixed code and body.
 */
package net.selmetor.wallpaperscentral.api

import com.squareup.moshi.JsonDataException
import net.selmetor.wallpaperscentral.api.exception.ServerCodeException
import net.selmetor.wallpaperscentral.api.exception.StatusException
import net.selmetor.wallpaperscentral.api.request.Parser
import net.selmetor.wallpaperscentral.api.request.RequestBuilder
import net.selmetor.wallpaperscentral.api.request.RequestHandler
import net.selmetor.wallpaperscentral.api.response.Status
import net.selmetor.wallpaperscentral.api.response.WallpapersResponse
import net.selmetor.wallpaperscentral.common.util.EmptyResult
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.ResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class RequestLayerTest {

    @Test
    fun builderEncodesValuesDropsNullsAndPostsOnlyWithABody() {
        // Trace: the space becomes +, the & becomes %26, the asterisks stay, user_id is dropped
        // for its null value, and the number 2 is written as 2.
        val get = RequestBuilder().build("wssc/wallpaper/get", listOf("title" to "*a b&c*", "user_id" to null, "paged" to 2))
        assertEquals("https://wallpapers.selmetor.net/wp-json/wssc/wallpaper/get?title=*a+b%26c*&paged=2", get.url().toString())
        assertEquals("GET", get.method())
        val post = RequestBuilder().buildRaw("http://127.0.0.1/x", postBody = RequestBody.create(MediaType.parse("text/plain"), "b"))
        assertEquals("POST", post.method())
        assertNull(post.url().query())
    }

    @Test
    fun parserReadsWallpapersUnderResultAndRejectsAMissingRequiredField() {
        val body = """{"status":true,"result":{"wallpapers":[{"ID":7,"post_title":"Sea","guid":"https://w/7",
            "categories":[{"term_id":735,"name":"Feed"}],"video_live_url":null}]}}"""
        // The third argument names the object that the wallpapers list is read from; ID and
        // term_id become the ids checked below.
        val wallpaper = Parser().parse(body, WallpapersResponse::class.java, "result").wallpapers.single()
        assertEquals(7L, wallpaper.id)
        assertEquals(735L, wallpaper.categories.single().id)
        assertTrue(!wallpaper.isLive)
        // The same text also reads as a Status from its top level.
        assertTrue(Parser().parse(body, Status::class.java).isSuccess)
        // An entry with only ID and categories lacks fields the model requires, so Moshi throws
        // JsonDataException instead of leaving them null.
        val failure = runCatching { Parser().parse("""{"wallpapers":[{"ID":1,"categories":[]}]}""", WallpapersResponse::class.java) }
        assertTrue(failure.exceptionOrNull() is JsonDataException)
    }

    @Test
    fun handlerRetriesOtherFailuresButNotStatusOrServerCodes() {
        fun run(code: Int, body: String, validate: (String) -> EmptyResult): Pair<Int, Throwable?> {
            var calls = 0
            val client = OkHttpClient.Builder().addInterceptor { chain ->
                calls++
                if (code == 0) throw java.io.IOException("connection reset")
                Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(code).message("m")
                    .body(ResponseBody.create(MediaType.parse("application/json"), body)).build()
            }.build()
            val handler = RequestHandler(client, 2, 1)
            // The body passes through validate and then the identity mapper;
            // errors().firstOrNull() is null when the request succeeds.
            val error = handler.execute(RequestBuilder().build("x"), validate) { it }.test().errors().firstOrNull()
            return calls to error
        }
        val statusFalse = run(200, """{"status":false,"message":"no"}""") {
            val status = Parser().parse(it, Status::class.java)
            if (status.isSuccess) EmptyResult.Success() else EmptyResult.Failure(StatusException(status.message))
        }
        // A false status fails after one call, because a failed validation is not retried.
        assertEquals(1, statusFalse.first)
        assertEquals("no", statusFalse.second?.message)
        val serverError = run(400, "", { EmptyResult.Success() })
        assertEquals(1, serverError.first)
        assertEquals(400, (serverError.second as ServerCodeException).code)
        val connectionLost = run(0, "", { EmptyResult.Success() })
        // Three calls in all with these handler arguments, after which the last IOException
        // reaches the subscriber.
        assertEquals(3, connectionLost.first)
        assertEquals("connection reset", connectionLost.second?.message)
    }
}
