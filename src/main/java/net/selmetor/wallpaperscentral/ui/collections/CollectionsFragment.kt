/*
 * Shows the list of wallpaper collections with paging, pull-to-refresh and empty or error states,
 * all driven by CollectionsViewModel. The first load starts in onCreate, before any view exists.
 * onBindingCreated wires the list, the scroll listener, click navigation and refresh. observeData
 * turns the view model's LiveData into UI updates. The displayedSection observer uses
 * mainContainerSwitcher, which is lateinit and set in onBindingCreated, so it must not fire before
 * that. The switcher chooses whether the progress bar, the empty container or the grid is visible.
 */
package net.selmetor.wallpaperscentral.ui.collections

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import net.selmetor.wallpaperscentral.R
import net.selmetor.wallpaperscentral.common.ktx.setGone
import net.selmetor.wallpaperscentral.common.ktx.setSpaceBetweenItems
import net.selmetor.wallpaperscentral.common.ktx.setVisibleOrGone
import net.selmetor.wallpaperscentral.component.ktx.safeNavigate
import net.selmetor.wallpaperscentral.component.ui.LoadMoreListScrollListener
import net.selmetor.wallpaperscentral.databinding.FragmentCategoryBinding
import net.selmetor.wallpaperscentral.main.Constants
import net.selmetor.wallpaperscentral.ui.shared.EmptyListConfiguration
import net.selmetor.wallpaperscentral.ui.shared.MainContainerSwitcher
import net.selmetor.wallpaperscentral.ui.shared.MainContainerType
import net.selmetor.wallpaperscentral.ui.shared.TopPanelConfiguration

@AndroidEntryPoint
class CollectionsFragment : Hilt_CollectionsFragment<FragmentCategoryBinding, CollectionsViewModel>() {

    @Inject
    lateinit var collectionAdapter: CollectionAdapter

    override val layoutViewRes: Int get() = R.layout.fragment_category
    override val viewModelClass = CollectionsViewModel::class.java

    private lateinit var mainContainerSwitcher: MainContainerSwitcher
    private val emptyListConfiguration = EmptyListConfiguration.generic()
    private val errorConfiguration = EmptyListConfiguration.connectionError()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs once per fragment instance, not each time the view is rebuilt.
        viewModel.load()
    }

    override fun onBindingCreated(binding: FragmentCategoryBinding) = with(binding) {
        mainContainerSwitcher = MainContainerSwitcher(progressBar, emptyContainer, dataGrid)

        val spaceBetweenItems = resources.getDimensionPixelSize(R.dimen.wallpaper_grid_bottom_spacing)

        with(requireContext()) {
            // LinearLayoutManager lays the cards out in a single vertical column.
            dataGrid.layoutManager = LinearLayoutManager(this)
        }

        with(dataGrid) {
            adapter = collectionAdapter
            setSpaceBetweenItems(spaceBetweenItems)
            // Scrolling near the end of the list asks the view model for the next page. The
            // threshold sets how close counts as near.
            addOnScrollListener(LoadMoreListScrollListener(rowsThreshold = Constants.LOAD_MORE_THRESHOLD_ROWS) {
                viewModel.loadMore()
            })
        }

        // Only the tapped collection is used as the navigation argument, and the other three
        // listener parameters are ignored.
        collectionAdapter.setOnItemClickListener { item, _, _, _ ->
            safeNavigate(
                CollectionsFragmentDirections.actionCollectionsFragmentToCollectionFragment(item))
        }

        topTitle.title.text = getString(R.string.collections_top_info_title)
        TopPanelConfiguration(getString(R.string.collections_top_info_description)).bind(topPanel)

        swipeToRefresh.setOnRefreshListener {
            viewModel.reload()
        }

        // The upload button in the shared category layout is hidden on this screen.
        uploadButton.setGone()
    }

    override fun observeData() = with(viewModel) {
        dataList.observe(viewLifecycleOwner) {
            // Each new list stops the refresh spinner, and errors do the same below, so a failed
            // reload does not leave it spinning.
            binding.swipeToRefresh.isRefreshing = false
            collectionAdapter.update(it)
        }
        isLoadingMore.observe(viewLifecycleOwner) { binding.loadMore.container.setVisibleOrGone(it) }
        errorEvent.observe(viewLifecycleOwner) { binding.swipeToRefresh.isRefreshing = false }
        displayedSection.observe(viewLifecycleOwner) {
            // EMPTY and ERROR share one container, so its content is rebound for the current case
            // before the switcher shows it. Other values only switch.
            when (it) {
                MainContainerType.EMPTY -> emptyListConfiguration.bind(binding.emptyContainer)
                MainContainerType.ERROR -> errorConfiguration.bind(binding.emptyContainer)
                else -> {}
            }
            mainContainerSwitcher.set(it)
        }
    }
}
