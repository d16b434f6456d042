/*
 * Loads a wallpaper's bitmap into one LiveData in two stages, first the cached thumbnail and then
 * the full image, both through the image repository. Each subscription is added to the base view
 * model's disposables, and the full download is chained from the thumbnail's success callback.
 */
package net.selmetor.wallpaperscentral.ui.detail.preview

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import net.selmetor.wallpaperscentral.base.BaseViewModel
import net.selmetor.wallpaperscentral.common.rx.Rx.Companion.subscribeSingle
import net.selmetor.wallpaperscentral.common.util.Optional
import net.selmetor.wallpaperscentral.entities.wallpaper.Wallpaper
import net.selmetor.wallpaperscentral.repository.ImageRepository

class PreviewViewModel @Inject constructor(
  private val imageRepository: ImageRepository
) : BaseViewModel() {

  val image = MutableLiveData<Bitmap>()

  // Shows the cached thumbnail first, then replaces it with the full image.
  fun load(wallpaper: Wallpaper) {
    subscribeSingle(imageRepository
      .downloadCachedImageAsBitmap(wallpaper.thumbnailCacheKey, wallpaper.thumbnail),
        onSuccess = {
          if (it is Optional.Some) {
            image.value = it.value
          }
          downloadFullImage(wallpaper)
        },
        disposables = disposables
      )
  }

  private fun downloadFullImage(wallpaper: Wallpaper): Boolean {
    wallpaper.fullImage?.let { url ->
      subscribeSingle(imageRepository
        .downloadCachedImageAsByteArray(wallpaper.fullImageCacheKey, url),
          onSuccess = {
            if (it is Optional.Some) {
              // A full image that arrives here replaces the thumbnail for observers. If the bytes
              // cannot be decoded, decodeByteArray returns null and observers receive null.
              image.value = BitmapFactory.decodeByteArray(it.value, 0, it.value.size)
            }
          },
          disposables = disposables
        )
    }
    // True only when a full image URL exists, meaning a download was started. With no URL, the
    // thumbnail stays as the final image.
    return wallpaper.fullImage != null
  }
}
