/*
 * Lets the user search wallpapers by free text and by a horizontally scrolling category list,
 * sending each query to the view model's search together with the adapter's active category. Setup
 * happens in onBindingCreated, which binds the inherited grid, refresh, title and top panel before
 * wiring the search panel. Category clicks and keyboard search actions call search with true,
 * while each text change calls it with false. Categories arrive through view model LiveData after
 * loadData requests them. Each change of the displayed section binds the matching empty-state
 * configuration, switches the container and decides whether the search panel collapses on scroll.
 */
package net.selmetor.wallpaperscentral.ui.search

import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS_COLLAPSED
import com.google.android.material.appbar.AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL
import com.google.android.material.appbar.AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP
import com.google.android.material.appbar.AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP_MARGINS
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import net.selmetor.wallpaperscentral.R
import net.selmetor.wallpaperscentral.common.ktx.setSpaceBetweenItems
import net.selmetor.wallpaperscentral.databinding.EmptyContainerBinding
import net.selmetor.wallpaperscentral.databinding.FragmentSearchBinding
import net.selmetor.wallpaperscentral.databinding.LoadMoreContainerBinding
import net.selmetor.wallpaperscentral.databinding.ProgressContainerBinding
import net.selmetor.wallpaperscentral.databinding.SearchPanelBinding
import net.selmetor.wallpaperscentral.databinding.TopTitleBinding
import net.selmetor.wallpaperscentral.ui.search.categories.CategoryAdapter
import net.selmetor.wallpaperscentral.ui.shared.EmptyListConfiguration
import net.selmetor.wallpaperscentral.ui.shared.MainContainerType
import net.selmetor.wallpaperscentral.ui.shared.MainContainerType.DATA
import net.selmetor.wallpaperscentral.ui.shared.MainContainerType.EMPTY
import net.selmetor.wallpaperscentral.ui.shared.MainContainerType.ERROR

@AndroidEntryPoint
class SearchFragment : Hilt_SearchFragment() {

  @Inject
  lateinit var categoryAdapter: CategoryAdapter

  @Inject
  lateinit var inputMethodManager: InputMethodManager

  /**
   * Icon-and-text state bound to the empty container only when the section is EMPTY_EXTRA.
   */
  private val noInputConfiguration = EmptyListConfiguration(
    iconRes = R.drawable.ic_search_24,
    textRes = R.string.empty_search,
  )

  override val topTitle: String by lazy { getString(R.string.menu_search) }
  override val layoutViewRes: Int = R.layout.fragment_search
  override val viewModelClass: Class<SearchViewModel> = SearchViewModel::class.java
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

  override fun onBindingCreated(binding: FragmentSearchBinding) {
    super.onBindingCreated(binding)
    bindWallpaperGrid()
    bindFavoritesRefresh()
    bindTopTitle()
    bindTopPanel()
    bindSearchPanel(searchPanel = binding.searchPanel)
  }

  private fun bindSearchPanel(searchPanel: SearchPanelBinding) {
    val spacing = resources.getDimensionPixelSize(R.dimen.search_category_spacing)
    searchPanel.categories.apply {
      layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
      adapter = categoryAdapter
      setSpaceBetweenItems(spacing)
    }
    // The active category is changed before searching so the query carries the clicked category;
    // reversing the two calls would search with the previous one.
    categoryAdapter.setOnItemClickListener { category, _, _, _ ->
      categoryAdapter.changeActiveCategory(category)
      viewModel.search(categoryAdapter.activeCategory, searchPanel.searchText.text, true)
    }

    with(searchPanel.searchText) {
      setOnEditorActionListener(object : TextView.OnEditorActionListener {
        override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
          var handled = false
          // Only the IME search action is consumed; any other action returns false so the default
          // editor handling still runs.
          if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            viewModel.search(categoryAdapter.activeCategory, text, true)
            // The keyboard is hidden only after a submitted search, never while typing.
            inputMethodManager.hideSoftInputFromWindow(windowToken, 0)

            handled = true
          }
          return handled
        }
      })

      addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
          // NO-OP
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
          // NO-OP
        }

        // Runs on every keystroke, so searches fire as the user types, always paired with the
        // currently active category.
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
          viewModel.search(categoryAdapter.activeCategory, s, false)
        }
      })
    }
  }

  override fun observeData() {
    // The superclass observers are kept, and categories are observed on viewLifecycleOwner so the
    // observer stops with the view rather than the fragment.
    super.observeData()
    viewModel.categories.observe(viewLifecycleOwner) { categories ->
      categoryAdapter.update(categories)
    }
  }

  override fun loadData() {
    // Only categories are requested here, with no super call.
    viewModel.loadCategories()
  }

  override fun observeDisplayedSection(mainContainerType: MainContainerType) {

    // EMPTY, ERROR and EMPTY_EXTRA all reuse emptyContainerBinding and differ only in the
    // configuration bound to it; DATA and any other section leave it untouched.
    when (mainContainerType) {
      EMPTY -> emptyListConfiguration.bind(emptyContainerBinding)
      ERROR -> errorConfiguration.bind(emptyContainerBinding)
      MainContainerType.EMPTY_EXTRA -> noInputConfiguration.bind(emptyContainerBinding)
      else -> {
        // nothing to bind for the other sections
      }
    }
    // When mainContainerSwitcher is null the switch is skipped, but the scroll flags below are
    // still updated.
    mainContainerSwitcher?.set(mainContainerType)

    updateScrollFlags(mainContainerType)
  }

  private fun updateScrollFlags(mainContainerType: MainContainerType) {
    with(binding.searchPanel.container) {
      val params = layoutParams as AppBarLayout.LayoutParams
      // With data, the panel scrolls off, re-enters collapsed and snaps; for every other section
      // the flags are 0, so the panel stays pinned above an empty, error or prompt state.
      params.scrollFlags = if (mainContainerType == DATA) {
        SCROLL_FLAG_SCROLL or SCROLL_FLAG_ENTER_ALWAYS_COLLAPSED or SCROLL_FLAG_SNAP or SCROLL_FLAG_SNAP_MARGINS
      } else {
        0
      }
      // Assigning layoutParams back makes the view apply the changed flags.
      layoutParams = params
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Runs after the superclass teardown, so the adapter is destroyed together with the view it
    // was attached to.
    categoryAdapter.destroy()
  }
}
