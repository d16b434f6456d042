package net.selmetor.wallpaperscentral.component.intent

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri

import androidx.annotation.StringRes

import javax.inject.Inject

import net.selmetor.wallpaperscentral.entities.socialnetwork.SocialNetwork

class LinkHandler @Inject constructor(
    private val activity: Activity
) {

    /**
     * Open the given link in the given social network app.
     * Open in browser in case of error.
     * @param linkRes: link's resource ID
     * @param socialNetwork: social network target
     */
    fun smartOpenLink(@StringRes linkRes: Int, socialNetwork: SocialNetwork? = null) {
        val link = activity.resources.getString(linkRes)
        smartOpenLink(link, socialNetwork)
    }

    /**
     * Open the given link in the given social network app.
     * @param url: the link to open
     * @param socialNetwork: social network target
     */
    fun smartOpenLink(url: String, socialNetwork: SocialNetwork? = null) {
        openThirdPartyDeepLink(url, socialNetwork?.appPackage)
    }

    /**
     * Open the given link in a target app.
     *
     * @param link the link to open.
     * @param appPackage the package of the app that can handle the link, or null for selecting the
     * default behaviour.
     */
    private fun openThirdPartyDeepLink(link: String?, appPackage: String?) {
        // A null link opens nothing.
        link?.let {
            val uri = Uri.parse(it)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            // With a package set, startActivity throws ActivityNotFoundException when that app is
            // not installed, which triggers the fallback below.
            appPackage?.let { pkg -> intent.setPackage(pkg) }

            try {
                activity.startActivity(intent)
            } catch (e: ActivityNotFoundException) {

                // target app not found, let's open the link as a plain browser intent
                try {
                    e.printStackTrace()
                    // This intent has no package, so any app that handles the uri, usually a
                    // browser, can open it.
                    activity.startActivity(Intent(Intent.ACTION_VIEW, uri))
                } catch (e: Throwable) {
                    // target app is not installed and there isn't a browser either.
                    e.printStackTrace()
                }
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Open the sharing dialog to share our wallpaper link.
     */
    fun shareOurWallpaperLink(wallpaperUrl:String?) {
        wallpaperUrl?.let {
            val sendIntent = Intent().apply {
                action = Intent.ACTION_SEND
                type = "text/plain"
                putExtra(Intent.EXTRA_TEXT, it)
            }
            // Any failure, including no app handling ACTION_SEND, is swallowed, and nothing is
            // shown.
            try {
                activity.startActivity(sendIntent)
            } catch (e: Throwable) {
            }
        }
    }
}
