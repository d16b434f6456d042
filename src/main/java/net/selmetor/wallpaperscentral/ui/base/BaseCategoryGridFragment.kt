/*
 * Supplies the abstract view hooks of BaseWallpaperGridFragment from the views of the
 * fragment_category layout, so the shared grid logic works against that binding. Each getter reads
 * binding on every call rather than capturing a view once. When the binding is created, the
 * parent's setup runs first, then the grid, swipe-to-refresh, title, top panel, favorites refresh
 * and upload button are bound in that order.
 */
package net.selmetor.wallpaperscentral.ui.base

import androidx.annotation.CallSuper
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton
import net.selmetor.wallpaperscentral.R
import net.selmetor.wallpaperscentral.databinding.EmptyContainerBinding
import net.selmetor.wallpaperscentral.databinding.FragmentCategoryBinding
import net.selmetor.wallpaperscentral.databinding.LoadMoreContainerBinding
import net.selmetor.wallpaperscentral.databinding.ProgressContainerBinding
import net.selmetor.wallpaperscentral.databinding.TopInfoPanelBinding
import net.selmetor.wallpaperscentral.databinding.TopTitleBinding

/**
 * Base class for all the fragments that shows
 * a wallpaper grid, possibly loading more wallpapers as you scroll down,
 * showing the progress bar, the errors, etc.
 */
abstract class BaseCategoryGridFragment<VM : BaseWallpaperSectionViewModel> :
    BaseWallpaperGridFragment<VM, FragmentCategoryBinding>() {

    /**
     * Layout resource whose generated view binding class is FragmentCategoryBinding, the binding
     * type given to the parent.
     */
    override val layoutViewRes = R.layout.fragment_category

    override val progressContainerBinding: ProgressContainerBinding
        get() = binding.progressBar

    override val emptyContainerBinding: EmptyContainerBinding
        get() = binding.emptyContainer

    override val dataGridLayout: RecyclerView
        get() = binding.dataGrid

    override val loadMoreLayoutBinding: LoadMoreContainerBinding
        get() = binding.loadMore

    override val topTitleBinding: TopTitleBinding
        get() = binding.topTitle

    override val topPanelBinding: TopInfoPanelBinding
        get() = binding.topPanel

    override val swipeRefreshLayout: SwipeRefreshLayout
        get() = binding.swipeToRefresh

    override val uploadButton: FloatingActionButton
        get() = binding.uploadButton

    @CallSuper
    override fun onBindingCreated(binding: FragmentCategoryBinding) {
        super.onBindingCreated(binding)

        bindWallpaperGrid()
        bindSwipeToRefresh()
        bindTopTitle()
        bindTopPanel()
        bindFavoritesRefresh()
        bindUploadButton()

    }
}
