/*
 * Drives the search screen, opened from the toolbar menu. It checks title queries, the live
 * category filter, their combination and the empty states, then the debounce and minimum length of
 * typed queries. open waits until all nine categories are loaded. results waits until the view
 * model shows the DATA section and the titles meet a condition.
 */
package net.selmetor.wallpaperscentral.ui.search

import net.selmetor.wallpaperscentral.R
import net.selmetor.wallpaperscentral.TestApp
import net.selmetor.wallpaperscentral.entities.wallpaper.Wallpaper
import net.selmetor.wallpaperscentral.ui.shared.MainContainerType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SearchTest {

    private fun titles(search: SearchFragment) = search.wallpaperAdapter.items.filterIsInstance<Wallpaper>().map { it.title!! }

    private fun open(): SearchFragment {
        val activity = TestApp.start()
        shadowOf(activity).clickMenuItem(R.id.toolbar_search)
        val search = TestApp.shown<SearchFragment>(activity)
        TestApp.idleUntil("the categories") { search.categoryAdapter.itemCount == 9 }
        return search
    }

    /**
     * Position 6 is scrolled to first so that the category list binds a view holder for it.
     */
    private fun tapLiveCategory(search: SearchFragment) = with(search.binding.searchPanel.categories) {
        scrollToPosition(6)
        TestApp.idleUntil("the live category") { findViewHolderForAdapterPosition(6) != null }
        findViewHolderForAdapterPosition(6)!!.itemView.performClick()
    }

    private fun results(search: SearchFragment, what: String, condition: (List<String>) -> Boolean) =
        TestApp.idleUntil(what) { search.viewModel.displayedSection.value == MainContainerType.DATA && condition(titles(search)) }

    @Test
    fun findsByTitleNarrowsByCategoryCombinesBothAndShowsTheEmptyStates() {
        val search = open()
        val text = search.binding.searchPanel.searchText
        text.setText("wav")
        results(search, "the titles") { it.size == 10 }
        assertTrue(titles(search).all { it.contains("Waves") })
        tapLiveCategory(search)
        // The text "wav" combined with the live category narrows the ten title matches down to
        // one.
        results(search, "the live wallpaper") { it == listOf("Live Waves 8") }
        text.setText("")
        results(search, "the category") { it.size == 8 && it.all { title -> title.startsWith("Live") } }
        // Tapping the live category a second time and then typing two letters leads to the
        // EMPTY_EXTRA prompt rather than to results.
        tapLiveCategory(search)
        text.setText("wa")
        TestApp.idleUntil("the prompt") { search.viewModel.displayedSection.value == MainContainerType.EMPTY_EXTRA }
        assertEquals(search.getString(R.string.empty_search), search.emptyContainerBinding.text.text)
        text.setText("zzz")
        TestApp.idleUntil("no results") { search.viewModel.displayedSection.value == MainContainerType.EMPTY }
    }

    @Test
    fun typingWaitsHalfASecondAfterTheLastKeyAndSearchesFromThreeLetters() {
        val search = open()
        val viewModel = search.viewModel
        // Three queries arrive in quick succession. After 300 ms the section is still EMPTY_EXTRA,
        // and the results that come later all match the last query, "wav".
        viewModel.search(null, "se", false)
        viewModel.search(null, "sea", false)
        viewModel.search(null, "wav", false)
        Thread.sleep(300)
        TestApp.idleUntil("a while") { true }
        assertEquals(MainContainerType.EMPTY_EXTRA, viewModel.displayedSection.value)
        results(search, "the last query") { it.isNotEmpty() }
        assertTrue(titles(search).all { it.contains("Waves") })
        // With the last argument true, the two-letter query sets EMPTY_EXTRA straight away,
        // checked with no idling in between.
        viewModel.search(null, "wa", true)
        assertEquals(MainContainerType.EMPTY_EXTRA, viewModel.displayedSection.value)
    }
}
