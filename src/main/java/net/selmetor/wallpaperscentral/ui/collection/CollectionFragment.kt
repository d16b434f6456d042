/*
 * Shows the wallpapers of one collection received as a navigation argument. The collection's tags
 * become a tag filter handed to the view model, and its title, excerpt and optional link button
 * fill the top panel.
 */
package net.selmetor.wallpaperscentral.ui.collection

import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import net.selmetor.wallpaperscentral.component.intent.LinkHandler
import net.selmetor.wallpaperscentral.entities.collection.WallpaperCollection
import net.selmetor.wallpaperscentral.entities.wallpaper.WallpaperFilter
import net.selmetor.wallpaperscentral.ui.base.BaseWallpaperGridFragment
import net.selmetor.wallpaperscentral.ui.shared.TopPanelConfiguration

@AndroidEntryPoint
class CollectionFragment : Hilt_CollectionFragment() {

    @Inject
    lateinit var linkHandler: LinkHandler

    override val viewModelClass = CollectionViewModel::class.java

    private val args: CollectionFragmentArgs by navArgs()
    /**
     * Lazy, so the arguments are read on first use, once the fragment has them, rather than at
     * construction.
     */
    internal val collection by lazy { args.collection }
    private val filter by lazy { WallpaperFilter.ByTag(collection.tags) }

    override val topTitle: String? by lazy { args.collection.title }
    override val topPanelConfiguration: TopPanelConfiguration by lazy {
        val buttonTitle = collection.buttonText.takeUnless { it.isNullOrBlank() }
        val buttonLink = collection.buttonUrl.takeUnless { it.isNullOrBlank() }
        // A button appears only when both text and URL are non-blank. For example, text "Visit"
        // with an empty URL gives a panel with the description but no button.
        val button = if ((buttonTitle == null) || (buttonLink == null)) {
            null
        } else {
            TopPanelConfiguration.Button(buttonTitle) {
                linkHandler.smartOpenLink(buttonLink)
            }
        }
        TopPanelConfiguration(
            description = collection.excerpt,
            button = button
        )
    }

    /**
     * The filter reads the arguments, so the view model is initialized here, after the base class
     * has handled the arguments.
     */
    override fun onArgumentsReady() {
        super.onArgumentsReady()
        viewModel.initialize(filter)
    }
}
