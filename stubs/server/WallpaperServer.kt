// Stand-in for the wallpaper web service that the app reaches on its three hosts (API, top menu, upload),
// which these machines cannot reach. It serves the data in stubs/server/data and the files in stubs/server/media
// on 127.0.0.1, answering each request from its parameters; started by tests, or by the README's command.
package stubs.server

import com.squareup.moshi.Moshi
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.nio.file.Files

/**
 * token: the one API token accepted, or null to accept any.
 */
class WallpaperServer(private val dataDir: File = File("stubs/server/data"), port: Int = 0, private val token: String? = null) {

    private val json = Moshi.Builder().build().adapter(Any::class.java)
    private val mediaDir = File(dataDir.parentFile, "media")
    val uploadDir: File = Files.createTempDirectory("wallpaper-uploads").toFile()
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)

    @Suppress("UNCHECKED_CAST")
    private fun load(name: String) = whole(json.fromJson(File(dataDir, name).readText())) as List<Map<String, Any?>>

    // JSON numbers come back as doubles: ids and counts are whole numbers.
    private fun whole(value: Any?): Any? = when (value) {
        is Double -> if (value % 1 == 0.0) value.toLong() else value
        is Map<*, *> -> value.mapValues { whole(it.value) }
        is List<*> -> value.map(::whole)
        else -> value
    }

    private val wallpapers = load("wallpapers.json").toMutableList()
    private val categories = load("categories.json")
    private val posts = load("posts.json")
    private val topMenu = load("topmenu.json")

    val baseUrl get() = "http://127.0.0.1:${server.address.port}"

    fun start() = apply {
        server.createContext("/") { exchange ->
            try {
                handle(exchange)
            } catch (e: Exception) {
                e.printStackTrace()
                reply(exchange, 500, """{"status":false,"message":"${e.message}"}""")
            }
        }
        server.start()
    }

    fun stop() = server.stop(0)

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path
        val query = params(exchange.requestURI.rawQuery)
        when {
            path == "/wp-json/wssc/wallpaper/get" -> getWallpapers(exchange, query)
            path == "/wp-json/wssc/wallpaper/upload" && exchange.requestMethod == "POST" -> upload(exchange)
            path == "/wp-json/wp/v2/posts" -> {
                // Takes one id, where WordPress also takes a comma-separated list; such a list
                // fails to parse here and the catch in start answers 500.
                val category = query["categories"]?.toLong()
                val matching = posts.filter { category == null || number(it["categories"]).contains(category) }
                page(exchange, matching, query["page"]?.toInt() ?: 1, query["per_page"]?.toInt() ?: 10)
            }
            path == "/wp-json/wp/v2/advert_category" ->
                page(exchange, categories, query["page"]?.toInt() ?: 1, query["per_page"]?.toInt() ?: 10)
            path == "/WallpapersCentral/parte_superiore_android.json" ->
                reply(exchange, 200, json.toJson(topMenu.map { it + ("image" to absolute(it["image"])) }))
            path.startsWith("/media/") || path.startsWith("/uploads/") -> file(exchange, path)
            else -> reply(exchange, 404, """{"code":"rest_no_route"}""")
        }
    }

    // E1: a page of published wallpapers, or all of one user's uploads, narrowed by each filter given.
    private fun getWallpapers(exchange: HttpExchange, query: Map<String, String>) {
        val page = query["paged"]?.toIntOrNull()
        if (!tokenAccepted(query["token"]) || page == null || page < 1) {
            return reply(exchange, 200, """{"status":false,"message":"Invalid request"}""")
        }
        val categoryIds = query["categories"]?.split(",")?.map { it.toLong() }
        val tags = query["tags"]?.split(",")?.map { it.toLong() }
        val title = query["title"]?.let { Regex(it.split("*").joinToString(".*") { part -> Regex.escape(part) }, RegexOption.IGNORE_CASE) }
        val userId = query["user_id"]
        val matching = wallpapers.filter { wallpaper ->
            (if (userId != null) wallpaper["user_id"] == userId else wallpaper["post_status"] == "publish") &&
                (categoryIds == null || (wallpaper["categories"] as List<*>).any { (it as Map<*, *>)["term_id"].let { id -> (id as Number).toLong() in categoryIds } }) &&
                (tags == null || number(wallpaper["tags"]).any { it in tags }) &&
                (title == null || title.matches(wallpaper["post_title"].toString()))
        }
        val size = query["num_record"]?.toInt() ?: 10
        if (page > 1 && (page - 1) * size >= matching.size) {
            return reply(exchange, 400, """{"code":"rest_invalid_page_number"}""")
        }
        val items = matching.drop((page - 1) * size).take(size).map { it + mapOf("thumb" to absolute(it["thumb"]), "full" to absolute(it["full"]), "video_live_url" to absolute(it["video_live_url"])) }
        reply(exchange, 200, json.toJson(mapOf("status" to true, "result" to mapOf("wallpapers" to items))))
    }

    // E3 and E4: WordPress paging, where a page past the last one is a 400.
    private fun page(exchange: HttpExchange, items: List<Map<String, Any?>>, page: Int, size: Int) {
        // Accepts any per_page and answers a page below 1 with this code, where WordPress rejects
        // per_page over 100 and a page below 1 as rest_invalid_param.
        if (page < 1 || (page > 1 && (page - 1) * size >= items.size)) {
            return reply(exchange, 400, """{"code":"rest_post_invalid_page_number"}""")
        }
        val shown = items.drop((page - 1) * size).take(size)
        // No X-WP-Total or X-WP-TotalPages header is sent, unlike WordPress, so a client finds the
        // last page only by the 400.
        reply(exchange, 200, json.toJson(shown.map { if (it.containsKey("jetpack_featured_media_url")) it + ("jetpack_featured_media_url" to absolute(it["jetpack_featured_media_url"])) else it }))
    }

    // E8: keeps the file and adds a pending wallpaper of that user.
    private fun upload(exchange: HttpExchange) {
        val parts = multipart(exchange)
        val fields = parts.filter { it.filename == null }.associate { it.name to String(it.data) }
        val image = parts.firstOrNull { it.name == "image" && it.filename != null }
        if (!tokenAccepted(fields["token"]) || fields["user_id"].isNullOrEmpty() || image == null) {
            return reply(exchange, 400, """{"status":false,"message":"Missing fields"}""")
        }
        synchronized(wallpapers) {
            val id = wallpapers.maxOf { (it["ID"] as Number).toLong() } + 1
            val stored = File(uploadDir, "$id-${image.filename}").apply { writeBytes(image.data) }
            val category = fields["category"]!!.toLong()
            val categoryName = categories.first { (it["id"] as Number).toLong() == category }["name"]
            wallpapers += mapOf(
                "ID" to id, "post_title" to fields["name"], "author" to fields["user_name"], "thumb" to "/uploads/${stored.name}",
                "full" to "/uploads/${stored.name}", "lockscreen_style" to null, "categories" to listOf(mapOf("term_id" to category, "name" to categoryName)),
                "n_downloads" to "0", "immagine_su_instagram" to null, "guid" to "https://wallpapers.selmetor.net/?p=$id",
                "post_name" to fields["name"], "post_status" to "pending", "video_live_url" to null, "tags" to emptyList<Long>(),
                "user_id" to fields["user_id"], "user_email" to fields["user_email"], "author_url" to fields["author_url"]
            )
        }
        reply(exchange, 200, """{"status":true}""")
    }

    fun uploadedFiles(): List<File> = uploadDir.listFiles().orEmpty().toList()

    private fun file(exchange: HttpExchange, path: String) {
        val name = path.substringAfterLast('/')
        val file = File(if (path.startsWith("/media/")) mediaDir else uploadDir, name)
        if (!file.isFile) return reply(exchange, 404, "")
        exchange.responseHeaders.add("Content-Type", Files.probeContentType(file.toPath()) ?: "application/octet-stream")
        if (exchange.requestMethod == "HEAD") {
            exchange.responseHeaders.add("Content-Length", file.length().toString())
            exchange.sendResponseHeaders(200, -1)
            exchange.close()
        } else {
            exchange.sendResponseHeaders(200, file.length())
            exchange.responseBody.use { it.write(file.readBytes()) }
        }
    }

    private fun tokenAccepted(given: String?) = !given.isNullOrEmpty() && (token == null || given == token)

    private fun absolute(path: Any?) = (path as String?)?.let { if (it.startsWith("/")) baseUrl + it else it }

    private fun number(list: Any?) = (list as List<*>?).orEmpty().map { (it as Number).toLong() }

    private fun params(rawQuery: String?) = rawQuery.orEmpty().split("&").filter { it.contains("=") }
        .associate { URLDecoder.decode(it.substringBefore("="), "UTF-8") to URLDecoder.decode(it.substringAfter("="), "UTF-8") }

    private class Part(val name: String, val filename: String?, val data: ByteArray)

    private fun multipart(exchange: HttpExchange): List<Part> {
        val boundary = ("--" + exchange.requestHeaders.getFirst("Content-Type").substringAfter("boundary=")).toByteArray()
        val body = exchange.requestBody.readBytes()
        val parts = mutableListOf<Part>()
        var start = indexOf(body, boundary, 0)
        while (start >= 0) {
            val headersEnd = indexOf(body, "\r\n\r\n".toByteArray(), start)
            val next = indexOf(body, boundary, start + boundary.size)
            if (headersEnd < 0 || next < 0) break
            val headers = String(body, start, headersEnd - start)
            val name = Regex("name=\"([^\"]*)\"").find(headers)!!.groupValues[1]
            val filename = Regex("filename=\"([^\"]*)\"").find(headers)?.groupValues?.get(1)
            parts += Part(name, filename, body.copyOfRange(headersEnd + 4, next - 2))
            start = next
        }
        return parts
    }

    private fun indexOf(data: ByteArray, pattern: ByteArray, from: Int): Int =
        (from..data.size - pattern.size).firstOrNull { i -> pattern.indices.all { data[i + it] == pattern[it] } } ?: -1

    private fun reply(exchange: HttpExchange, code: Int, body: String) {
        val bytes = body.toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json; charset=UTF-8")
        exchange.sendResponseHeaders(code, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }
}

fun main(args: Array<String>) {
    val server = WallpaperServer(port = args.firstOrNull()?.toInt() ?: 8080).start()
    println("Wallpaper service stand-in on ${server.baseUrl}; run the app with -Dwallpapers.server=${server.baseUrl}")
}
