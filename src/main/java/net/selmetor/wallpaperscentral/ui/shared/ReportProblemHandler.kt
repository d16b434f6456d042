/*
 * Opens the user's email app with a report already filled in: a problem wallpaper, a failed
 * purchase, or a product that cannot be bought. Each report puts a localized lead-in text in front
 * of the details and the signed-in user's UID, and then hands off to sendEmail.
 */
package net.selmetor.wallpaperscentral.ui.shared

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.text.Html
import com.android.billingclient.api.Purchase
import com.google.firebase.auth.FirebaseAuth
import javax.inject.Inject
import net.selmetor.wallpaperscentral.component.ktx.sku
import net.selmetor.wallpaperscentral.R
import net.selmetor.wallpaperscentral.entities.wallpaper.Wallpaper

class ReportProblemHandler @Inject constructor(private val activity: Activity) {

    companion object {
        const val ADDRESS = "reports@mail.example"
        private const val REPORT_WALLPAPER_SUBJECT = "WALLPAPERS CENTRAL - REPORT A WALLPAPER"
        // Report Purchase Failure
        private const val REPORT_PURCHASE_SUBJECT = "WALLPAPERS CENTRAL - REPORT A PURCHASE"
    }

    fun reportWallpaper(wallpaper: Wallpaper) {
        val infoText = "${activity.getString(R.string.report_email_body)}: "
        val link = wallpaper.link
        // Falls back to "UNKNOWN" when no user is signed in.
        val userInfo = "UID: ${FirebaseAuth.getInstance().currentUser?.uid ?: "UNKNOWN"}"

        sendEmail(
                arrayOf(ADDRESS), REPORT_WALLPAPER_SUBJECT, "$infoText $link $userInfo, App version: 2.1.4",
                htmlBody = "<p>$infoText</p> $link $userInfo, App version: 2.1.4")
    }

    fun reportPurchase(purchase: Purchase) {
        val infoText = "${activity.getString(R.string.purchase_failure_report_static_text)}: "
        // The purchase time, order ID, token and product are included so the purchase can be found
        // from the email alone.
        val purchaseText = "Purchase: Timestamp ${purchase.purchaseTime} Order ID ${purchase.orderId} Token ${purchase.purchaseToken} Product ${purchase.sku}"
        val userInfo = "UID: ${FirebaseAuth.getInstance().currentUser?.uid ?: "UNKNOWN"}"

        sendEmail(
                arrayOf(ADDRESS), REPORT_PURCHASE_SUBJECT, "$infoText $purchaseText, $userInfo, App version: 2.1.4")
    }

    fun reportCannotBuyProduct() {
        val infoText = "${activity.getString(R.string.cannot_buy_product_report_static_text)}: "
        val userInfo = "UID: ${FirebaseAuth.getInstance().currentUser?.uid ?: "UNKNOWN"}"

        sendEmail(
                arrayOf(ADDRESS), REPORT_PURCHASE_SUBJECT, "$infoText, $userInfo, App version: 2.1.4")
    }

    /**
     * ACTION_SENDTO with a bare "mailto:" URI limits the chooser to email apps. If none is
     * installed, ActivityNotFoundException is caught and nothing is shown to the user.
     */
    private fun sendEmail(
            recipients: Array<String>,
            subject: String?,
            text: String?,
            htmlBody: String? = null) {
        try {
            with(Intent(Intent.ACTION_SENDTO)) {
                data = Uri.parse("mailto:")
                putExtra(Intent.EXTRA_EMAIL, recipients)
                putExtra(Intent.EXTRA_SUBJECT, subject)
                putExtra(Intent.EXTRA_TEXT, text)

                if (htmlBody != null) {
                    // The HTML extra is added only when htmlBody is given. Plain-text callers
                    // leave it out entirely.
                    putExtra(Intent.EXTRA_HTML_TEXT, Html.fromHtml(htmlBody))
                }

                activity.startActivity(this)
            }
        } catch (ignored: ActivityNotFoundException) {
        }
    }
}
