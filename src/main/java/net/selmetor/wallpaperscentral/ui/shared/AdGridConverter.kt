/*
 * Interleaves a native ad into a list of wallpapers for a grid. The first ad comes after two full
 * rows, and each later one after five more rows.
 */
package net.selmetor.wallpaperscentral.ui.shared

import com.google.android.gms.ads.nativead.NativeAd
import javax.inject.Inject
import net.selmetor.wallpaperscentral.auth.FirebaseAuthManager
import net.selmetor.wallpaperscentral.entities.wallpaper.Wallpaper

class AdGridConverter @Inject constructor(private val authManager: FirebaseAuthManager) {

    fun prepareDataList(columnCount: Int, data: List<Wallpaper>, ad: NativeAd?): List<Any> {
        // The list comes back unchanged when there is no ad or when the user is a pro user.
        if (ad == null || authManager.isProUser()) return data
        val res = mutableListOf<Any>()
        var maxItemCount = columnCount * AD_FIRST_ROW_POSITION
        var count = 0
        var position = 0
        // The same NativeAd instance is inserted at each ad slot. An ad is only added once another
        // wallpaper is still waiting, so the list never ends with an ad. For example, with
        // columnCount 3 the ad follows wallpapers 6, 21, 36 and so on.
        while (position < data.size) {
            if (count >= maxItemCount) {
                count = 0
                res += ad
                maxItemCount = columnCount * AD_ROW_SPACING_SPREAD
            } else {
                count++
                res += data[position++]
            }
        }
        return res
    }

    companion object {
        private const val AD_FIRST_ROW_POSITION = 2
        private const val AD_ROW_SPACING_SPREAD = 5
    }
}
