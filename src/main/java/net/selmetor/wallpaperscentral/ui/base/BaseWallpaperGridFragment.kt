/*
 * Loading starts in onCreate, once per fragment instance. The bind methods wire each new view and
 * need the abstract bindings to be available when they are called. observeData then feeds the view
 * model's streams into the adapter, the container switcher, the load-more footer and the refresh
 * spinner. The adapter outlives the view and is emptied in onDestroyView. mainContainerSwitcher
 * exists only from bindWallpaperGrid until onDestroyView, so bindWallpaperGrid must run before
 * displayed-section updates can switch containers.
 */
package net.selmetor.wallpaperscentral.ui.base

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.setFragmentResultListener
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.material.floatingactionbutton.FloatingActionButton
import javax.inject.Inject
import net.selmetor.wallpaperscentral.R
import net.selmetor.wallpaperscentral.base.BaseFragment
import net.selmetor.wallpaperscentral.common.ktx.setGone
import net.selmetor.wallpaperscentral.common.ktx.setVisibleOrGone
import net.selmetor.wallpaperscentral.component.ktx.safeNavigate
import net.selmetor.wallpaperscentral.component.ui.LoadMoreGridScrollListener
import net.selmetor.wallpaperscentral.databinding.EmptyContainerBinding
import net.selmetor.wallpaperscentral.databinding.LoadMoreContainerBinding
import net.selmetor.wallpaperscentral.databinding.ProgressContainerBinding
import net.selmetor.wallpaperscentral.databinding.TopInfoPanelBinding
import net.selmetor.wallpaperscentral.databinding.TopTitleBinding
import net.selmetor.wallpaperscentral.entities.wallpaper.Wallpaper
import net.selmetor.wallpaperscentral.main.Constants
import net.selmetor.wallpaperscentral.ui.detail.DetailDialogFragment
import net.selmetor.wallpaperscentral.ui.shared.EmptyListConfiguration
import net.selmetor.wallpaperscentral.ui.shared.MainContainerSwitcher
import net.selmetor.wallpaperscentral.ui.shared.MainContainerType
import net.selmetor.wallpaperscentral.ui.shared.TopPanelConfiguration
import net.selmetor.wallpaperscentral.ui.shared.WallpaperAdapter
import net.selmetor.wallpaperscentral.ui.shared.WallpaperGridItemDecoration

/**
 * Base of every screen with a wallpaper grid: it loads the section, pages on scroll, switches
 * between progress, empty, error and data, opens a wallpaper's detail on tap and toggles its
 * favourite on the heart. Subclasses name their views and may add a title, a panel and the upload
 * button.
 */
abstract class BaseWallpaperGridFragment<VM : BaseWallpaperSectionViewModel, VB : ViewDataBinding> :
    BaseFragment<VM, VB>() {

    /**
     * Kept as a field, so one adapter instance serves every view this fragment creates;
     * onDestroyView empties it rather than dropping it.
     */
    @Inject
    lateinit var wallpaperAdapter: WallpaperAdapter

    abstract val progressContainerBinding: ProgressContainerBinding
    abstract val emptyContainerBinding: EmptyContainerBinding
    abstract val dataGridLayout: RecyclerView
    abstract val loadMoreLayoutBinding: LoadMoreContainerBinding
    open val topTitleBinding: TopTitleBinding? get() = null
    open val topPanelBinding: TopInfoPanelBinding? get() = null
    open val swipeRefreshLayout: SwipeRefreshLayout? get() = null
    open val uploadButton: FloatingActionButton? get() = null

    open val topTitle: String? = null
    open val topPanelConfiguration: TopPanelConfiguration? get() = null
    open val isUploadButtonDisplayed: Boolean = false
    open val emptyListConfiguration = EmptyListConfiguration.generic()
    val errorConfiguration = EmptyListConfiguration.connectionError()

    /**
     * Null before bindWallpaperGrid and after onDestroyView; while it is null,
     * observeDisplayedSection binds configurations but switches nothing.
     */
    protected var mainContainerSwitcher: MainContainerSwitcher? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called here rather than when a view is created, so a view rebuilt for the same fragment
        // does not start another load from this path.
        loadData()
    }

    /**
     * Loads the first page; the view model ignores it once a page is there.
     */
    open fun loadData() = viewModel.load()

    fun bindWallpaperGrid() {
        mainContainerSwitcher = MainContainerSwitcher(progressContainerBinding, emptyContainerBinding, dataGridLayout)
        // Whole columns that fit the screen width. With 1080 px and a column width of 360, there
        // are 3 spans; with 400 the integer division still gives 2. A column wider than the screen
        // gives 0, which maxOf raises to 1.
        val spanCount = maxOf(1, resources.displayMetrics.widthPixels / wallpaperAdapter.columnWidth)
        dataGridLayout.layoutManager = GridLayoutManager(requireContext(), spanCount).apply {
            // An ad takes a whole row.
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                // spanCount is captured when the grid is bound. With 3 columns an ad returns 3, so
                // it sits alone on its row and the next wallpaper starts a new row.
                override fun getSpanSize(position: Int) = if (wallpaperAdapter.getItemAt(position) is NativeAd) spanCount else 1
            }
        }
        dataGridLayout.adapter = wallpaperAdapter
        dataGridLayout.addItemDecoration(WallpaperGridItemDecoration(wallpaperAdapter.columnWidth,
            resources.getDimensionPixelSize(R.dimen.wallpaper_grid_bottom_spacing)))
        // Listeners and decorations are added, not replaced, so binding the same RecyclerView
        // twice would stack a second copy of each.
        dataGridLayout.addOnScrollListener(LoadMoreGridScrollListener(Constants.LOAD_MORE_THRESHOLD_ROWS) { viewModel.loadMore() })
        // Only the wallpaper is used from the click. The detail screen also receives whether the
        // adapter currently allows adding to favourites.
        wallpaperAdapter.onItem1ClickListener = { wallpaper, _, _ ->
            safeNavigate(BaseWallpaperGridFragmentDirections.actionBaseWallpaperGridFragmentToDetailDialogFragment(
                wallpaper, wallpaperAdapter.isAddToFavoritesAllowed))
        }
        // The card is not changed here; it redraws when the view model later emits on
        // onWallpaperChanged, which observeData forwards to the adapter.
        wallpaperAdapter.onHeartClickedListener = { viewModel.toggleFavorites(it) }
    }

    fun bindSwipeToRefresh() {
        // The spinner started by the swipe is stopped either by the next list delivery or by an
        // error event, both handled in observeData.
        swipeRefreshLayout?.setOnRefreshListener { viewModel.reload() }
    }

    fun bindTopTitle() {
        topTitleBinding?.title?.text = topTitle
    }

    fun bindTopPanel() {
        // Without a panel binding nothing happens. With a panel but no configuration, the panel is
        // hidden; otherwise the configuration fills it.
        topPanelBinding?.let { panel -> topPanelConfiguration?.bind(panel) ?: panel.root.setGone() }
    }

    /**
     * A heart changed in the detail redraws that wallpaper's card here.
     */
    fun bindFavoritesRefresh() {
        // A result without a wallpaper under the key is ignored; otherwise only that wallpaper's
        // card is redrawn, through the same path as view-model changes.
        setFragmentResultListener(DetailDialogFragment.FRAGMENT_RESULT) { _, bundle ->
            bundle.getParcelable<Wallpaper>(DetailDialogFragment.FRAGMENT_RESULT_FAV_MANIPULATED_ID)?.let(::onWallpaperChanged)
        }
    }

    fun bindUploadButton() {
        uploadButton?.apply {
            // The click listener is attached even when the button is gone, so showing the button
            // later needs no extra wiring.
            setVisibleOrGone(isUploadButtonDisplayed)
            setOnClickListener { safeNavigate(BaseWallpaperGridFragmentDirections.actionBaseWallpaperGridFragmentToUploadFragment()) }
        }
    }

    override fun observeData() {
        // Tied to the view's lifecycle, so the observers stop when the view is destroyed. A new
        // view subscribes again and receives the current values.
        viewModel.dataList.observe(viewLifecycleOwner) { observeDataList(it) }
        viewModel.displayedSection.observe(viewLifecycleOwner) { observeDisplayedSection(it) }
        viewModel.isLoadingMore.observe(viewLifecycleOwner) { loadMoreLayoutBinding.root.setVisibleOrGone(it) }
        viewModel.onWallpaperChanged.observe(viewLifecycleOwner) { onWallpaperChanged(it) }
        viewModel.errorEvent.observe(viewLifecycleOwner) { swipeRefreshLayout?.isRefreshing = false }
    }

    open fun observeDataList(data: List<Wallpaper>) {
        // Every list delivery, including the first load and each extra page, turns the refresh
        // spinner off.
        swipeRefreshLayout?.isRefreshing = false
        wallpaperAdapter.update(data)
    }

    open fun observeDisplayedSection(mainContainerType: MainContainerType) {
        // EMPTY and ERROR share the one empty container and differ only in the configuration bound
        // into it before the switch. Other types leave it untouched.
        when (mainContainerType) {
            MainContainerType.EMPTY -> emptyListConfiguration.bind(emptyContainerBinding)
            MainContainerType.ERROR -> errorConfiguration.bind(emptyContainerBinding)
            else -> {}
        }
        mainContainerSwitcher?.set(mainContainerType)
    }

    open fun onWallpaperChanged(wallpaper: Wallpaper) = wallpaperAdapter.redraw(wallpaper)

    override fun onDestroyView() {
        super.onDestroyView()
        mainContainerSwitcher = null
        // The adapter's items are dropped because it outlives the view. The next bindWallpaperGrid
        // attaches it to the new RecyclerView, and the observers refill it.
        wallpaperAdapter.clear()
    }
}
