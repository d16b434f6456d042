/*
 * Tests two grid rules: how a section view model pages when errors occur, and where
 * AdGridConverter places native ads for a user who has not paid. Section answers its first load
 * with [1] and each later page from a queue, counting the requests.
 */
package net.selmetor.wallpaperscentral.ui.base

import android.app.Activity
import com.google.android.gms.ads.nativead.NativeAd
import io.reactivex.Single
import net.selmetor.wallpaperscentral.TestApp
import net.selmetor.wallpaperscentral.api.exception.ServerCodeException
import net.selmetor.wallpaperscentral.auth.FirebaseAuthManager
import net.selmetor.wallpaperscentral.entities.wallpaper.Wallpaper
import net.selmetor.wallpaperscentral.ui.shared.AdGridConverter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GridRulesTest {

    private class Section(private val pages: MutableList<Single<List<Int>>>) : BaseSectionViewModel<Int>() {
        var requests = 0
        override fun getLoadRequest(): Single<List<Int>> = Single.just(listOf(1))
        override fun getLoadMoreRequest(page: Int): Single<List<Int>> = pages.removeAt(0).also { requests++ }
    }

    @Test
    fun aBadRequestEndsPagingWhileOtherErrorsLetTheSamePageBeAskedAgain() {
        // Trace: the 500 leaves the same page to be asked again, the retry appends 2, the 400 ends
        // paging, and the fourth loadMore sends no request.
        val section = Section(mutableListOf(Single.error(ServerCodeException(500, "down")), Single.just(listOf(2)),
            Single.error(ServerCodeException(400, "no such page"))))
        section.load()
        TestApp.idleUntil("the first page") { section.dataList.value == listOf(1) }
        repeat(4) {
            section.loadMore()
            TestApp.idleUntil("the page") { section.isLoadingMore.value == false }
        }
        assertEquals(listOf(1, 2), section.dataList.value)
        assertEquals(3, section.requests)
    }

    @Test
    fun anAdFollowsTheFirstTwoRowsThenEveryFiveRowsForAUserWhoHasNotPaid() {
        val converter = AdGridConverter(FirebaseAuthManager(Robolectric.buildActivity(Activity::class.java).get()))
        val wallpapers = (1L..30L).map { Wallpaper(it, null, null, null, null, null, emptyList(), null, null, "", null, null, null) }
        val ad = NativeAd()
        val grid = converter.prepareDataList(3, wallpapers, ad)
        // Trace with 3 columns: rows 1 and 2 fill indices 0 to 5, so the first ad sits at 6. Five
        // more rows fill 7 to 21, so the next ad sits at 22. The 8 wallpapers left make fewer than
        // five rows, so no third ad follows.
        assertEquals(listOf(6, 22), grid.indices.filter { grid[it] === ad })
        assertEquals(wallpapers, grid.filterIsInstance<Wallpaper>())
        // With no ad, the same list instance comes back unchanged.
        assertSame(wallpapers, converter.prepareDataList(3, wallpapers, null))
    }
}
