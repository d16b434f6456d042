/*
 * Shows the wallpaper feed as a grid with a native ad mixed into the items. Each time the
 * wallpaper list or the ad changes, the fragment rebuilds the adapter contents through
 * AdGridConverter, using the grid's current column count. Either input may arrive first: a missing
 * ad is passed as null, and a missing list becomes empty. The top panel's action opens the user's
 * own uploads.
 */
package net.selmetor.wallpaperscentral.ui.feed

import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.gms.ads.nativead.NativeAd
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import net.selmetor.wallpaperscentral.R
import net.selmetor.wallpaperscentral.common.rx.Rx
import net.selmetor.wallpaperscentral.component.ktx.safeNavigate
import net.selmetor.wallpaperscentral.entities.wallpaper.Wallpaper
import net.selmetor.wallpaperscentral.ui.shared.AdGridConverter
import net.selmetor.wallpaperscentral.ui.shared.TopPanelConfiguration
import timber.log.Timber

@AndroidEntryPoint
class FeedFragment : Hilt_FeedFragment() {

    @Inject
    lateinit var adGridConverter: AdGridConverter

    override val viewModelClass: Class<FeedViewModel>
        get() = FeedViewModel::class.java

    override val isUploadButtonDisplayed: Boolean = true

    override val topTitle: String by lazy { getString(R.string.feed_top_info_title) }

    override val topPanelConfiguration: TopPanelConfiguration by lazy {
        TopPanelConfiguration(
            description = getString(R.string.feed_top_info_description),
            action = TopPanelConfiguration.Action(
                name = getString(R.string.menu_my_uploads),
                icon = R.drawable.ic_wpc_my_uploads,
                onClick = {
                    safeNavigate(FeedFragmentDirections.actionFeedFragmentToMyUploadsFragment())
                }
            )
        )
    }

    override fun observeData() {
        super.observeData()
        // Observing with viewLifecycleOwner ties the ad observer to the view, so it stops when the
        // view is destroyed.
        viewModel.nativeAd.observe(viewLifecycleOwner) {
            observeAdChanged(it)
        }
    }

    override fun observeDataList(data: List<Wallpaper>) {
        swipeRefreshLayout.isRefreshing = false
        // The ad value is null until an ad has loaded, and the converter then receives null.
        wallpaperAdapter.update(prepareDataList(data, viewModel.nativeAd.value))
    }

    private fun observeAdChanged(nativeAd: NativeAd?) {
        Timber.d("#NativeAd Native Ad changed.")
        // If the ad arrives before any wallpapers, this falls back to an empty list instead of
        // failing.
        val dataList = viewModel.dataList.value ?: emptyList()
        wallpaperAdapter.update(prepareDataList(dataList, nativeAd))
        // Decorations are invalidated in a posted task so they are recomputed after the adapter
        // update. Passing destroyViewDisposables ties that task to the view's disposables.
        Rx.postToUI({ dataGridLayout.invalidateItemDecorations() }, destroyViewDisposables)
    }

    private fun prepareDataList(dataList: List<Wallpaper>, nativeAd: NativeAd?): List<Any> = with(adGridConverter) {
        // The cast assumes a GridLayoutManager; a span count of 3, for example, becomes
        // columnCount 3 for the converter.
        val viewSpanSize = (dataGridLayout.layoutManager as GridLayoutManager).spanCount
        prepareDataList(
            columnCount = viewSpanSize,
            data = dataList,
            ad = nativeAd,
        )
    }
}
