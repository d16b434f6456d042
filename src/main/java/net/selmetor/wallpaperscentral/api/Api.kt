/*
 * Builds the app's HTTP requests and turns their bodies into entities, returning them as Rx
 * streams. Each call assembles a Request from a path or full URL plus name/value params. It then
 * hands the Request to executor.execute with a parsing lambda, and getWallpapers also passes a
 * status check. Image download and upload go to separate executors, and the upload emits Int
 * values as a Flowable.
 */
package net.selmetor.wallpaperscentral.api

import io.reactivex.Flowable
import io.reactivex.Observable
import java.io.File
import javax.inject.Inject
import javax.inject.Singleton
import net.selmetor.wallpaperscentral.api.exception.StatusException
import net.selmetor.wallpaperscentral.api.progress.DownloadToByteArray
import net.selmetor.wallpaperscentral.api.progress.ProgressRequestExecutor
import net.selmetor.wallpaperscentral.api.progress.UploadParams
import net.selmetor.wallpaperscentral.api.request.OptionalCommaSeparatedListParam
import net.selmetor.wallpaperscentral.api.request.Param
import net.selmetor.wallpaperscentral.api.request.Parser
import net.selmetor.wallpaperscentral.api.request.RequestBuilder
import net.selmetor.wallpaperscentral.api.request.RequestHandler
import net.selmetor.wallpaperscentral.api.response.Status
import net.selmetor.wallpaperscentral.api.response.WallpapersResponse
import net.selmetor.wallpaperscentral.common.util.EmptyResult
import net.selmetor.wallpaperscentral.entities.category.WallpaperCategory
import net.selmetor.wallpaperscentral.entities.collection.WallpaperCollection
import net.selmetor.wallpaperscentral.entities.topmenu.TopMenuItem
import net.selmetor.wallpaperscentral.entities.wallpaper.Wallpaper
import net.selmetor.wallpaperscentral.entities.wallpaper.WallpaperFilter
import okhttp3.Request
import okhttp3.RequestBody

@Singleton
class Api @Inject constructor(
    private val executor: RequestHandler,
    private val progressRequestExecutor: ProgressRequestExecutor,
    private val downloadToByteArray: DownloadToByteArray
) {
    private val requestBuilder = RequestBuilder()
    private val parser = Parser()

    /**
     * makeRequest is given a path and makeRawRequest a complete URL, as their callers below show.
     */
    private fun makeRequest(request: String, params: List<Param<*>> = emptyList(), postBody: RequestBody? = null): Request =
        requestBuilder.build(request, params, postBody)

    private fun makeRawRequest(url: String, params: List<Param<*>> = emptyList(), postBody: RequestBody? = null): Request =
        requestBuilder.buildRaw(url, params, postBody)

    /**
     * pageNumber is sent as paged, with ITEMS_PER_PAGE (30) as num_record; with a null filter only
     * token, paged and num_record are sent.
     */
    fun getWallpapers(pageNumber: Int, filter: WallpaperFilter? = null): Observable<List<Wallpaper>> {
        val request = makeRequest(
            request = "wssc/wallpaper/get",
            params = listOfNotNull(
                "token" to token,
                "paged" to pageNumber,
                "num_record" to ITEMS_PER_PAGE,
                *filterToParams(filter)
            )
        )

        // The validate lambda parses the body as Status and returns a failure carrying
        // StatusException(status.message) when isSuccess is false; the mapping lambda then reads
        // wallpapers from the body's result field.
        return executor.execute(
            request = request,
            validate = {
                val status = parser.parse(it, Status::class.java)
                if (status.isSuccess) EmptyResult.Success() else EmptyResult.Failure(StatusException(status.message))
            }
        ) {
            parser.parse(it, WallpapersResponse::class.java, "result").wallpapers
        }
    }

    /**
     * Turns one filter into zero, one or two params. For example, ByTitle("sea") gives
     * title=*sea*, and ByCategoryIdAndTitle(ids, "sea") recurses into both cases to give
     * categories plus title=*sea*.
     */
    private fun filterToParams(filter: WallpaperFilter?): Array<Param<*>> =
        when (filter) {
            is WallpaperFilter.ByCategoryId -> arrayOf("categories" to OptionalCommaSeparatedListParam(filter.idList).asParam())
            is WallpaperFilter.ByTag -> arrayOf("tags" to OptionalCommaSeparatedListParam(filter.tagList).asParam())
            is WallpaperFilter.ByTitle -> arrayOf("title" to "*${filter.title}*")
            is WallpaperFilter.ByCategoryIdAndTitle -> filterToParams(WallpaperFilter.ByCategoryId(filter.idList)) +
                filterToParams(WallpaperFilter.ByTitle(filter.title))
            is WallpaperFilter.ByUserId -> arrayOf("user_id" to filter.userId)
            // A null filter adds no params, which leaves the spread in getWallpapers empty.
            null -> emptyArray()
        }

    /**
     * Has no validate step: the whole body is parsed as an array of TopMenuItem.
     */
    fun getTopMenu(): Observable<List<TopMenuItem>> = executor.execute(
        request = makeRawRequest("https://live.media-site.example/WallpapersCentral/parte_superiore_android.json")
    ) {
        parser.parseArray(it, TopMenuItem::class.java)
    }

    /**
     * Paged like getWallpapers, but it uses the param names page and per_page and sends a fixed
     * categories value.
     */
    fun getCollections(pageNumber: Int): Observable<List<WallpaperCollection>> {
        val request = makeRequest(
            request = "wp/v2/posts",
            params = listOf(
                "page" to pageNumber,
                "categories" to 156,
                "per_page" to ITEMS_PER_PAGE
            )
        )

        return executor.execute(
            request = request
        ) {
            parser.parseArray(it, WallpaperCollection::class.java)
        }
    }

    /**
     * Makes one request with per_page 100 and no page param, so the list comes from a single
     * response.
     */
    fun getCategories(): Observable<List<WallpaperCategory>> {
        val request = makeRequest(
            request = "wp/v2/advert_category",
            params = listOf(
                "per_page" to 100
            )
        )

        return executor.execute(
            request = request
        ) {
            parser.parseArray(it, WallpaperCategory::class.java)
        }
    }

    fun downloadImage(url: String): Observable<ByteArray> = downloadToByteArray.execute(url)

    /**
     * Sends imageFile as the image form field, typed image/jpeg and renamed by extension
     * (photo.png is sent as photo.jpeg), with the token, user, category and name fields beside it;
     * userEmail and authorUrl may be null. The emitted Int values come from
     * progressRequestExecutor.
     */
    fun uploadImage(
        imageFile: File,
        userId: String,
        userName: String,
        userEmail: String?,
        authorUrl: String?,
        targetName: String
    ): Flowable<Int> = progressRequestExecutor.uploadFile(
        params = UploadParams(
            url = "https://wallpapers.media-site.example/wp-json/wssc/wallpaper/upload",
            file = imageFile,
            fileFormKey = "image",
            mimeType = "image/jpeg",
            filenameTransform = {
                it.nameWithoutExtension + ".jpeg"
            },
            otherFormData = listOf(
                "token" to token,
                "user_id" to userId,
                "user_name" to userName,
                "user_email" to userEmail,
                "author_url" to authorUrl,
                "category" to 735,
                "name" to targetName
            )
        )
    )

    companion object {
        private const val token = "YOUR_API_TOKEN"
        // Page size shared by getWallpapers and getCollections.
        private const val ITEMS_PER_PAGE = 30
    }
}
