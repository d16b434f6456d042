/*
 * Follows purchases through the app with a billing client whose result each test sets; when no
 * purchase is set, the buy fails. Remove ads is reached by signing in from the drawer and tapping
 * the footer. Buying picks the first product and presses Buy, and My account's purchase history
 * then shows the order's id and state. The tests cover a failed buy, a buy retried after the
 * failure dialog, a paid buy, and a paid purchase activated later from My account.
 */
package net.selmetor.wallpaperscentral.purchase

import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import com.android.billingclient.api.BillingClient
import net.selmetor.wallpaperscentral.R
import net.selmetor.wallpaperscentral.TestApp
import net.selmetor.wallpaperscentral.databinding.PurchaseHistoryItemBinding
import net.selmetor.wallpaperscentral.main.MainActivity
import net.selmetor.wallpaperscentral.ui.myaccount.ActivateProductDialogFragment
import net.selmetor.wallpaperscentral.ui.myaccount.MyAccountFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class PurchaseTest {

    private fun openRemoveAds(activity: MainActivity): RemoveAdsFragment {
        // Signs in first, then taps the footer, which opens Remove ads.
        activity.binding.navView.menu.performIdentifierAction(R.id.menu_login, 0)
        activity.binding.footer.root.performClick()
        return TestApp.shown(activity)
    }

    /**
     * Returns the Remove ads fragment after starting its purchase, so that tests can wait on its
     * state.
     */
    private fun buyFirstProduct(activity: MainActivity) = openRemoveAds(activity).also(::buyFirstProduct)

    private fun buyFirstProduct(removeAds: RemoveAdsFragment) {
        val products = removeAds.binding.products
        TestApp.idleUntil("the products") { products.findViewHolderForAdapterPosition(0) != null }
        products.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        removeAds.binding.buyButton.performClick()
    }

    /**
     * Waits until the first history row shows the given state's text, since the row may show
     * another state first, then returns that row's binding.
     */
    private fun history(myAccount: MyAccountFragment, state: Int) = myAccount.binding.purchaseHistory.let { list ->
        TestApp.idleUntil("the purchase") { list.findViewHolderForAdapterPosition(0) != null &&
            DataBindingUtil.getBinding<PurchaseHistoryItemBinding>(list.findViewHolderForAdapterPosition(0)!!.itemView)!!.state.text == myAccount.getString(state) }
        DataBindingUtil.getBinding<PurchaseHistoryItemBinding>(list.findViewHolderForAdapterPosition(0)!!.itemView)!!
    }

    @Test
    fun withoutAPaymentTheUserStaysUnpaidAndSeesTheFailure() {
        val activity = TestApp.start()
        // No purchase is set after start, so this buy fails.
        val removeAds = buyFirstProduct(activity)
        TestApp.idleUntil("the failure") { removeAds.viewModel.purchaseState.value == PurchaseState.FAILED }
        assertTrue((ShadowDialog.getLatestDialog() as AlertDialog).isShowing)
        assertFalse(removeAds.authManager.isProUser())
        assertEquals(View.VISIBLE, activity.binding.footer.root.visibility)
    }

    @Test
    fun removeAdsStillBuysAfterItsFailureDialogOpensMyAccountAndComesBack() {
        val activity = TestApp.start()
        val removeAds = openRemoveAds(activity)
        // Signed out after Remove ads opens, so the buy below fails even though a purchase is set.
        activity.binding.navView.menu.performIdentifierAction(R.id.menu_logout, 0)
        BillingClient.setPurchase("purchase_low", "GPA.3")
        buyFirstProduct(removeAds)
        TestApp.idleUntil("the failure") { removeAds.viewModel.purchaseState.value == PurchaseState.FAILED }
        // Kept so that a rebuilt view can be told from the old one by its binding.
        val before = removeAds.binding
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEUTRAL).performClick()
        // Signed out, My account leaves the back stack at once, and Remove ads is built again.
        TestApp.idleUntil("Remove ads again") { removeAds.isResumed && removeAds.binding !== before }
        // Signing in again and setting a new order lets the same fragment now complete a buy.
        activity.binding.navView.menu.performIdentifierAction(R.id.menu_login, 0)
        BillingClient.setPurchase("purchase_low", "GPA.4")
        buyFirstProduct(removeAds)
        TestApp.idleUntil("the purchase") { removeAds.viewModel.purchaseState.value == PurchaseState.SUCCESSFUL }
        assertTrue(removeAds.authManager.isProUser())
    }

    @Test
    fun aPaymentRemovesTheAdsAndMyAccountShowsIt() {
        val activity = TestApp.start()
        BillingClient.setPurchase("purchase_low", "GPA.1")
        val removeAds = buyFirstProduct(activity)
        TestApp.idleUntil("the purchase") { removeAds.viewModel.purchaseState.value == PurchaseState.SUCCESSFUL }
        assertTrue(removeAds.binding.successful.root.isShown)
        assertTrue(removeAds.authManager.isProUser())
        // Paying hides the footer that leads to Remove ads.
        assertEquals(View.GONE, activity.binding.footer.root.visibility)
        removeAds.binding.successful.okButton.performClick()
        activity.binding.navView.menu.performIdentifierAction(R.id.menu_my_account, 0)
        val myAccount = TestApp.shown<MyAccountFragment>(activity)
        assertEquals(activity.getString(R.string.pro_account_active_forever), myAccount.binding.proActive.text)
        // The first history row carries the order id set above and the activated state.
        assertEquals("GPA.1", history(myAccount, R.string.purchase_item_state_activated).orderId.text)
    }

    @Test
    fun aPaidPurchaseThatIsNotActivatedIsActivatedFromMyAccount() {
        val activity = TestApp.start()
        BillingClient.setPurchase("purchase_low", "GPA.2")
        val removeAds = buyFirstProduct(activity)
        TestApp.idleUntil("the purchase") { removeAds.viewModel.purchaseState.value == PurchaseState.SUCCESSFUL }
        // Clears the pro state while the paid purchase stays in the history, where it then shows
        // as pending.
        removeAds.authManager.clearProUser {}
        removeAds.binding.successful.okButton.performClick()
        activity.binding.navView.menu.performIdentifierAction(R.id.menu_my_account, 0)
        val myAccount = TestApp.shown<MyAccountFragment>(activity)
        assertFalse(myAccount.authManager.isProUser())
        myAccount.binding.upgradeButton.performClick()
        TestApp.shown<RemoveAdsFragment>(activity)
        // Going back from Remove ads must return to My account for the activation step.
        activity.onBackPressedDispatcher.onBackPressed()
        TestApp.shown<MyAccountFragment>(activity)
        // Activating the pending row turns it to activated and makes the user pro again.
        history(myAccount, R.string.purchase_item_state_pending).activateButton.performClick()
        history(myAccount, R.string.purchase_item_state_activated)
        val activation = myAccount.parentFragmentManager.findFragmentByTag("ActivateProductDialog") as ActivateProductDialogFragment
        assertTrue(activation.binding.successful.root.isShown)
        assertTrue(myAccount.authManager.isProUser())
        assertEquals(activity.getString(R.string.pro_account_active_forever), myAccount.binding.proActive.text)
    }
}
