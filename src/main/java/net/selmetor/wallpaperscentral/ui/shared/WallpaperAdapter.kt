/*
 * Binds a mixed list of wallpapers and native ads to two card layouts in a RecyclerView grid. Each
 * wallpaper card gets its width once, when its binding is created. On each bind, Glide loads the
 * thumbnail; when it is ready, the card background is set either to an average color computed
 * through Rx.postToComputation or to plain black. Those color jobs all go into one
 * CompositeDisposable, which is emptied only when clear() is called. The heart icon comes from the
 * favorites memory cache, and taps on it go to onHeartClickedListener.
 */
package net.selmetor.wallpaperscentral.ui.shared

import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.ads.nativetemplates.NativeTemplateStyle
import com.google.android.gms.ads.nativead.NativeAd
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import net.selmetor.wallpaperscentral.R
import net.selmetor.wallpaperscentral.common.ktx.setWidth
import net.selmetor.wallpaperscentral.common.rx.Rx
import net.selmetor.wallpaperscentral.component.arrayadapter.local.HeterogeneousArrayRecycleAdapter
import net.selmetor.wallpaperscentral.databinding.CardWallpaperBinding
import net.selmetor.wallpaperscentral.databinding.NativeAdBinding
import net.selmetor.wallpaperscentral.db.FavoritesMemoryCache
import net.selmetor.wallpaperscentral.entities.wallpaper.Wallpaper
import net.selmetor.wallpaperscentral.util.ImageUtils
import timber.log.Timber

class WallpaperAdapter @Inject constructor(
    private val resources: Resources,
    private val imageUtils: ImageUtils,
    private val favoritesMemoryCache: FavoritesMemoryCache) :
    HeterogeneousArrayRecycleAdapter<Wallpaper, CardWallpaperBinding, NativeAd, NativeAdBinding>() {

    /**
     * While this is null, heart taps do nothing; when set, it receives the wallpaper bound to that
     * card.
     */
    var onHeartClickedListener: ((Wallpaper) -> Unit)? = null
    override fun getItem1LayoutRes() = R.layout.card_wallpaper
    override fun getItem1Class() = Wallpaper::class.java
    override fun getItem2LayoutRes() = R.layout.native_ad
    override fun getItem2Class() = NativeAd::class.java
    /**
     * Collects the pending average-color jobs from every card; only clear() disposes them.
     */
    private val disposables = CompositeDisposable()
    /**
     * Defaults to the minimum card width. A change only affects bindings created afterwards,
     * because the width is applied in onItem1BindingCreated and not on bind.
     */
    var columnWidth = resources.getDimensionPixelSize(R.dimen.wallpaper_card_width_min)
    var isAddToFavoritesAllowed = true


    override fun onItem1BindingCreated(binding: CardWallpaperBinding) {
        super.onItem1BindingCreated(binding)
        binding.root.setWidth(columnWidth)
    }

    override fun onItem1Bind(item: Wallpaper, position: Int, binding: CardWallpaperBinding) {

        // Pending wallpapers are drawn at half opacity, and all others at full opacity.
        binding.cardInnerContainer.alpha = if (item.isPending) 0.5f else 1f
        Glide.with(binding.root.context).load(item.thumbnail)
            .listener(object : RequestListener<Drawable> {
                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    // Items that use an average color get their background only after the
                    // thumbnail drawable is ready; all other items get black.
                    if (item.usesAverageColor()) {
                        Rx.postToComputation({ imageUtils.computeAverageColorSync(resource) },
                            { binding.cardInnerContainer.setBackgroundColor(it) },
                            disposables)
                    } else {
                        binding.cardInnerContainer.setBackgroundColor(Color.BLACK)
                    }
                    // Returning false lets Glide go on and put the drawable into the thumbnail
                    // view.
                    return false
                }

                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    // Returning false leaves failure handling to Glide's default behavior.
                    return false
                }

            }).into(binding.thumbnail)
        binding.title.text = item.title
        binding.author.text = item.author

        val heartIcon =
            if (favoritesMemoryCache.isInFavorites(item)) R.drawable.ic_heart_full else R.drawable.ic_heart_empty

        // When adding is not allowed, the heart is only dimmed. This branch sets neither the icon
        // nor a click listener.
        if (isAddToFavoritesAllowed) {
            binding.heart.heart.alpha = 1.0f
            binding.heart.heart.setImageResource(heartIcon)
            binding.heart.heartClickArea.setOnClickListener { onHeartClickedListener?.invoke(item) }
        } else {
            binding.heart.heart.alpha = 0.5f
        }
    }


    override fun onItem2Bind(item: NativeAd, position: Int, binding: NativeAdBinding) {
        val context = binding.root.context
        Timber.d("#NativeAd binding native ad")
        // The ad styling is rebuilt on each bind from the card background color and the rounded
        // button drawable.
        val styles: NativeTemplateStyle = NativeTemplateStyle.Builder()
            .withMainBackgroundColor(ColorDrawable(ContextCompat.getColor(context,
                R.color.card_background)))
            .withCallToActionBackgroundColor(ContextCompat.getDrawable(context,
                R.drawable.primary_button_less_rounded_background))
            .build()
        with(binding.templateView) {
            setStyles(styles)
            setNativeAd(item)
        }
    }

    /**
     * Disposes the pending color jobs, and the container can still take new ones afterwards.
     */
    fun clear() {
        disposables.clear()
    }

    /**
     * Two ads are never reported as the same item.
     */
    override fun areI2ItemsTheSame(oldItem: NativeAd, newItem: NativeAd): Boolean = false
}
