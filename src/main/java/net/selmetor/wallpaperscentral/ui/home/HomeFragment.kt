/*
 * Runs the home screen: a wallpaper grid, supplied by the base class and mixed with a native ad,
 * sits below a horizontally snapping top menu of pages with a page indicator. onBindingCreated
 * sets up the grid, swipe refresh, menu list, snap helper and click handling, and observeData then
 * feeds menu items, ad changes and login-state changes into the adapters. The page the menu last
 * snapped to is kept in the view model, so each menu update scrolls back to it. Grid data updates
 * and ad updates both go through prepareDataList, so the grid is rebuilt with the current ad and
 * span count together.
 */
package net.selmetor.wallpaperscentral.ui.home

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.material.appbar.AppBarLayout
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import net.selmetor.wallpaperscentral.R
import net.selmetor.wallpaperscentral.auth.FirebaseAuthManager
import net.selmetor.wallpaperscentral.bridge.NavigationBridge
import net.selmetor.wallpaperscentral.bridge.UserBridge
import net.selmetor.wallpaperscentral.common.ktx.setHeight
import net.selmetor.wallpaperscentral.common.ktx.setVisible
import net.selmetor.wallpaperscentral.common.rx.Rx
import net.selmetor.wallpaperscentral.component.intent.LinkHandler
import net.selmetor.wallpaperscentral.component.ktx.safeNavigate
import net.selmetor.wallpaperscentral.databinding.FragmentHomeBinding
import net.selmetor.wallpaperscentral.databinding.LoadMoreContainerBinding
import net.selmetor.wallpaperscentral.entities.topmenu.TopMenuItem
import net.selmetor.wallpaperscentral.entities.wallpaper.Wallpaper
import net.selmetor.wallpaperscentral.main.TopLevelDestination
import net.selmetor.wallpaperscentral.ui.base.BaseWallpaperGridFragmentDirections
import net.selmetor.wallpaperscentral.ui.home.topmenu.PageIndicatorSnapHelper
import net.selmetor.wallpaperscentral.ui.home.topmenu.TopMenuAdapter
import net.selmetor.wallpaperscentral.ui.shared.AdGridConverter
import net.selmetor.wallpaperscentral.ui.shared.MainContainerType
import timber.log.Timber

@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment<
    FragmentHomeBinding,
    HomeViewModel>() {

    @Inject lateinit var linkHandler: LinkHandler
    @Inject lateinit var authManager: FirebaseAuthManager
    @Inject lateinit var topMenuAdapter: TopMenuAdapter
    @Inject lateinit var adGridConverter: AdGridConverter

    override val layoutViewRes: Int = R.layout.fragment_home
    override val viewModelClass: Class<HomeViewModel> = HomeViewModel::class.java

    private val navigationBridge by activityViewModels<NavigationBridge>()
    private val userBridge by activityViewModels<UserBridge>()

    /**
     * Kept so snapToPosition can ask it for the remaining snap distance; it is cleared in
     * onDestroyView so it does not outlive the list it was attached to.
     */
    private var snapHelper: SnapHelper? = null

    override fun onBindingCreated(binding: FragmentHomeBinding) {
        super.onBindingCreated(binding)
        bindWallpaperGrid()
        bindSwipeToRefresh()
        bindFavoritesRefresh()

        binding.topMenu.list.apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            // Keeps up to five off-screen menu pages bound, so swiping back and forth between
            // nearby pages does not rebind them.
            setItemViewCacheSize(5)
            adapter = topMenuAdapter
        }

        // The callback gets the index of the page the snap settled on. Storing it in the view
        // model, not the fragment, lets observeTopMenu restore the page after the view is rebuilt.
        snapHelper = PageIndicatorSnapHelper {
            binding.topMenu.indicator.onPageSelected(it)
            viewModel.lastSelectedTopMenuPageIndex = it
        }.apply {
            attachToRecyclerView(binding.topMenu.list)
        }

        bindItemDecoration(binding.topMenu.list)
        bindClickListener()
    }

    private fun bindItemDecoration(recyclerView: RecyclerView) {
        val pageMargin = resources.getDimensionPixelSize(R.dimen.top_menu_page_margin)
        // Spaces the top menu pages apart horizontally
        val itemDecoration = object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                // Each page gets pageMargin on both sides, so two neighbouring pages end up twice
                // the margin apart.
                outRect.left = pageMargin
                outRect.right = pageMargin
            }
        }
        recyclerView.addItemDecoration(itemDecoration)
    }

    private fun bindClickListener() {
        // Dispatches on the item's page string. A null or empty page, "dashboard" and "watch" do
        // nothing, and "daily" acts only when a wallpaper is assigned. Any value not listed is
        // passed to linkHandler as a link.
        topMenuAdapter.setOnItemClickListener { item, _, _, _ ->
            when (val page = item.page) {
                null -> return@setOnItemClickListener
                "" -> return@setOnItemClickListener
                "dashboard" -> return@setOnItemClickListener
                "daily" -> {
                    item.assignedWallpaper?.also { dailyWallpaper ->
                        safeNavigate(
                            BaseWallpaperGridFragmentDirections
                                .actionBaseWallpaperGridFragmentToDetailDialogFragment(
                                    wallpaper = dailyWallpaper,
                                    isAddToFavoritesAllowed = wallpaperAdapter.isAddToFavoritesAllowed
                                )
                        )
                    }
                }
                "watch" -> return@setOnItemClickListener
                "feed" -> {
                    navigationBridge.toTopLevelDestination.call(TopLevelDestination.FEED)
                }
                "live" -> {
                    navigationBridge.toTopLevelDestination.call(TopLevelDestination.LIVE)
                }
                "collection" -> {
                    navigationBridge.toTopLevelDestination.call(TopLevelDestination.COLLECTIONS)
                }
                "upload" -> {
                    safeNavigate(BaseWallpaperGridFragmentDirections.actionBaseWallpaperGridFragmentToUploadFragment())
                }
                "inapp" -> {
                    // Pro users normally never see this item because observeTopMenu filters it
                    // out, and this check also ignores a click that arrives before the menu is
                    // refiltered.
                    if (!authManager.isProUser())
                        safeNavigate(HomeFragmentDirections.actionHomeFragmentToRemoveAdsFragment())
                }
                else -> {
                    linkHandler.smartOpenLink(page)
                }
            }
        }
    }

    override fun observeData() {
        super.observeData()

        viewModel.topMenu.observe(
            viewLifecycleOwner,
            Observer {
                observeTopMenu(it)
            }
        )

        viewModel.nativeAd.observe(
            viewLifecycleOwner,
            Observer {
                observeAdChanged(it)
            }
        )

        // A login change can change pro status, so the current menu is run through observeTopMenu
        // again to reapply the "inapp" filter. Nothing happens if no menu has been loaded yet.
        userBridge.userLoggedInStateChanged.observe(
            viewLifecycleOwner,
            Observer {
                viewModel.topMenu.value?.also {
                    observeTopMenu(it)
                }
            }
        )
    }

    private fun observeTopMenu(menu: List<TopMenuItem>) {
        // Pro users get the "inapp" page removed before the adapter and indicator see the list, so
        // the indicator count matches the pages shown.
        val filteredMenu = if (authManager.isProUser()) {
            menu.filter { it.page != "inapp" }
        } else {
            menu
        }

        topMenuAdapter.update(filteredMenu)

        binding.topMenu.indicator.apply {
            setVisible()
            count = filteredMenu.size
            // Clamps a selection left over from a longer menu. For example, selection 4 with a new
            // size of 3 becomes lastIndex 2. An empty menu leaves the selection as it is.
            if (!filteredMenu.isNullOrEmpty() && selection >= filteredMenu.size) {
                setSelection(filteredMenu.lastIndex)
            }
        }

        val size = filteredMenu.size
        val lastSelectedPage = viewModel.lastSelectedTopMenuPageIndex
        // Restores the stored page only while it still exists. Index 2 with size 3 snaps there,
        // but index 3 with size 3, or any negative index, is skipped.
        if (lastSelectedPage >= 0 && size > lastSelectedPage) {
            snapToPosition(viewModel.lastSelectedTopMenuPageIndex)
        }
    }

    override fun observeDataList(data: List<Wallpaper>) {
        // New data ends any pull-to-refresh in progress, so the spinner stops here.
        swipeRefreshLayout.isRefreshing = false
        val preparedData = prepareDataList(data, viewModel.nativeAd.value)
        wallpaperAdapter.update(preparedData)
    }

    private fun observeAdChanged(nativeAd: NativeAd?) {
        Timber.d("#NativeAd Native Ad changed.")

        // An ad change rebuilds the grid from the data already loaded, or from an empty list if
        // none has arrived yet.
        val currentData = viewModel.dataList.value ?: listOf()
        val data = prepareDataList(currentData, nativeAd)
        wallpaperAdapter.update(data)

        // Posted so that item offsets are recalculated after the adapter has applied the new list,
        // which may add or remove the ad cell.
        Rx.postToUI({
            binding.wallpaperGrid.invalidateItemDecorations()
        }, destroyViewDisposables)
    }

    private fun prepareDataList(
        dataList: List<Wallpaper>,
        nativeAd: NativeAd?
    ): List<Any> {
        // The converter needs the span count to place the ad within the grid rows. The cast
        // assumes the grid always uses a GridLayoutManager.
        val spanCount = (dataGridLayout.layoutManager as GridLayoutManager).spanCount
        return adGridConverter.prepareDataList(spanCount, dataList, nativeAd)
    }

    private fun snapToPosition(position: Int) {
        snapHelper?.also {
            binding.topMenu.list.layoutManager?.also { lm ->
                binding.topMenu.list.apply {
                    // scrollToPosition only brings the page into view without snapping it. The
                    // posted block runs after layout, asks the snap helper how far the page is
                    // from its snap point and scrolls by that amount. It stops quietly if the view
                    // is not laid out yet or no distance is returned.
                    scrollToPosition(position)
                    // Once the scroll is laid out, align the target page with the snap position
                    Rx.postToUI({
                        val targetView = lm.findViewByPosition(position) ?: return@postToUI
                        val distance = it.calculateDistanceToFinalSnap(lm, targetView) ?: return@postToUI
                        if (distance[0] != 0 || distance[1] != 0) {
                            scrollBy(distance[0], distance[1])
                        }
                    }, destroyViewDisposables)
                }
            }
        }
    }

    override fun observeDisplayedSection(mainContainerType: MainContainerType) {
        super.observeDisplayedSection(mainContainerType)
        binding.topMenu.container.apply {
            val params = layoutParams as AppBarLayout.LayoutParams
            // The menu scrolls away, re-enters and snaps with the grid only while data is shown.
            // Flags of 0 keep it fixed in every other state.
            params.scrollFlags = if (mainContainerType == MainContainerType.DATA)
                AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or
                    AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS_COLLAPSED or
                    AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP or
                    AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP_MARGINS
            else
                0

            // The menu keeps its natural height only for DATA and EMPTY. Any other container type
            // collapses it to zero height.
            if (setOf(
                    MainContainerType.DATA,
                    MainContainerType.EMPTY
                ).contains(mainContainerType)
            ) {
                binding.topMenu.root.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
            } else binding.topMenu.root.setHeight(0)
            // Reassigning layoutParams makes the changed scroll flags take effect.
            layoutParams = params
        }
    }

    override val dataGridLayout
        get() = binding.wallpaperGrid

    override val emptyContainerBinding get() = binding.emptyContainer

    override val progressContainerBinding get() = binding.progressBar

    override val loadMoreLayoutBinding: LoadMoreContainerBinding
        get() = binding.loadMore

    override val swipeRefreshLayout: SwipeRefreshLayout
        get() = binding.swipeToRefresh

    override fun onDestroyView() {
        super.onDestroyView()
        snapHelper = null
    }
}
