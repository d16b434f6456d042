/*
 * Settings screen actions: clearing Glide's memory and disk caches, deleting favorites and
 * applying the theme saved in preferences. The three actions are independent, and each one that
 * confirms its work does so with a toast from ToastFactory.
 */
package net.selmetor.wallpaperscentral.ui.settings

import com.bumptech.glide.Glide
import javax.inject.Inject
import net.selmetor.wallpaperscentral.R
import net.selmetor.wallpaperscentral.base.BaseViewModel
import net.selmetor.wallpaperscentral.common.rx.Rx
import net.selmetor.wallpaperscentral.component.theme.ThemeChanger
import net.selmetor.wallpaperscentral.component.ui.ToastFactory
import net.selmetor.wallpaperscentral.db.FavoritesMemoryCache

class SettingsViewModel @Inject constructor(
        private val favoritesMemoryCache: FavoritesMemoryCache,
        private val toastFactory: ToastFactory,
        private val smartPrefs: SmartPrefs,
        private val themeChanger: ThemeChanger) : BaseViewModel() {

    /**
     * Glide's memory cache is cleared right here on the calling thread. The disk cache cannot be
     * cleared on the main thread, so that work and the "cache deleted" toast go to
     * Rx.postToComputation, tracked by disposables.
     */
    fun emptyAppCache() {
        // clear glide memory cache
        Glide.get(application.applicationContext).clearMemory()
        Rx.postToComputation(
                { Glide.get(application.applicationContext).clearDiskCache() },
                { toastFactory.create(R.string.cache_deleted) },
                disposables)
    }

    fun deleteFavorites() {
        favoritesMemoryCache.purge { toastFactory.create(R.string.favorites_deleted) }
    }

    fun updateTheme() {
        // appTheme is read when this is called, so it falls back to "system" if the preference was
        // never set.
        themeChanger.changeTheme(smartPrefs.appTheme)
    }
}
