/*
 * Hosts the app's navigation graph and connects the drawer, bottom bar and toolbar to it, ignoring
 * its navigation methods, Back and Up while a purchase is in progress. onCreate validates the app,
 * initializes the view model and installs a persistent fragment navigator before setting the
 * graph. It then wires login, status bar, action bar, drawer and bottom navigation, which all rely
 * on the NavController. Activity-scoped bridge view models carry events from screens to this
 * activity, which turns them into navigation, login, fullscreen and wallpaper calls.
 * onLoginStateChanged keeps the menus, the ads footer and native ad refreshing in step with the
 * login and pro state.
 */
package net.selmetor.wallpaperscentral.main

import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavOptions
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import net.selmetor.wallpaperscentral.R
import net.selmetor.wallpaperscentral.auth.FirebaseAuthManager
import net.selmetor.wallpaperscentral.bridge.ChangeWallpaperBridge
import net.selmetor.wallpaperscentral.bridge.FullscreenBridge
import net.selmetor.wallpaperscentral.bridge.NavigationBridge
import net.selmetor.wallpaperscentral.bridge.UserBridge
import net.selmetor.wallpaperscentral.common.ktx.setVisibleOrGone
import net.selmetor.wallpaperscentral.common.util.Result
import net.selmetor.wallpaperscentral.component.AppProtection
import net.selmetor.wallpaperscentral.component.billing.BillingHandler
import net.selmetor.wallpaperscentral.component.intent.FullscreenToggle
import net.selmetor.wallpaperscentral.component.navigation.PersistentFragmentNavigator
import net.selmetor.wallpaperscentral.component.ui.ToastFactory
import net.selmetor.wallpaperscentral.ui.ee.EE
import net.selmetor.wallpaperscentral.ui.ee.EED
import timber.log.Timber

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    override val layoutViewRes = R.layout.activity_main
    override val navHostId = R.id.nav_host_fragment
    override val viewModelClass = MainActivityViewModel::class.java

    @Inject
    lateinit var billingHandler: BillingHandler

    @Inject
    lateinit var authManager: FirebaseAuthManager

    @Inject
    lateinit var toastFactory: ToastFactory

    @Inject
    lateinit var ee: EE

    @Inject
    lateinit var fullscreenToggle: FullscreenToggle

    @Inject
    lateinit var appProtection: AppProtection

    /**
     * Obtained with viewModels, so these bridges live as long as the activity and are shared with
     * any fragment that asks for the same class at activity scope.
     */
    private val navigationBridge by viewModels<NavigationBridge>()
    private val fullscreenBridge by viewModels<FullscreenBridge>()
    private val userBridge by viewModels<UserBridge>()
    private val changeWallpaperBridge by viewModels<ChangeWallpaperBridge>()
    /**
     * Built in setupActionBar and read again by onSupportNavigateUp, so Up must not be handled
     * before onCreate has run.
     */
    private lateinit var appBarConfiguration: AppBarConfiguration

    /**
     * setupNavController runs before setupActionBar, setupDrawerNavigation and
     * setupBottomNavigation because each of those attaches to navController and expects the graph
     * to be set.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        appProtection.validate()
        viewModel.initialize()
        setupNavController()
        setupLogin()
        setupStatusBar()
        setupActionBar()
        setupDrawerNavigation()
        setupBottomNavigation()
    }

    /**
     * Each observer is bound to this activity's lifecycle, so bridge events only trigger
     * navigation, toasts or fullscreen changes while the activity is active.
     */
    override fun onViewModelCreated() {
        viewModel.showToastEvent.observe(this) { message ->
            toastFactory.create(message)
        }

        navigationBridge.toTopLevelDestination.observe(this) { topLevelDestination ->
            navigateToTopLevelDestination(topLevelDestination)
        }

        userBridge.requestLoginEvent.observe(this) {
            authManager.goToLoginPage()
        }

        userBridge.refreshProUserData.observe(this) {
            onLoginStateChanged()
        }

        fullscreenBridge.enabledEvent.observe(this) {
            fullscreenToggle.enterFullscreen()
        }

        fullscreenBridge.disabledEvent.observe(this) {
            fullscreenToggle.exitFullscreen()
        }

        // The event value is destructured into the wallpaper type and the bitmap, and the view
        // model performs the change.
        changeWallpaperBridge.changeEvent.observe(this) { (type, bitmap) ->
            viewModel.changeWallpaper(type, bitmap)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.toolbar, menu)
        return true
    }

    /**
     * The account item is reset on every menu preparation, so a rebuilt toolbar menu still matches
     * the current login state.
     */
    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        // Have the stock processing find the menu items, adjust their
        // visibility, etc.
        val rc = super.onPrepareOptionsMenu(menu)

        // Adjust the one menu item.
        menu?.findItem(R.id.toolbar_my_account)?.isVisible =
            authManager.isUserLoggedIn()

        return rc
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.toolbar_search -> navigateToSecondLevelDestination(R.id.searchFragment)
            R.id.toolbar_my_account -> navigateToSecondLevelDestination(R.id.myAccountFragment)
            else -> return super.onOptionsItemSelected(item)
        }

        return true
    }

    /**
     * The login callback reports failures as a toast and refreshes the UI on every result. With no
     * current user the UI is updated at once. Otherwise the user is reloaded first, and the
     * completion listener fires on success or failure, so the UI is refreshed either way.
     */
    private fun setupLogin() {
        authManager.registerForLogin { result ->
            if (result is Result.Failure) {
                toastFactory.create(result.throwable.message)
            }
            onLoginStateChanged()
        }
        if (authManager.currentUser == null) {
            onLoginStateChanged()
        } else {
            authManager.currentUser?.reload()?.addOnCompleteListener {
                onLoginStateChanged()
            }
        }
    }

    /**
     * The status bar color takes effect only when the window draws the system bar backgrounds, so
     * the flag is added before the color is set to transparent.
     */
    private fun setupStatusBar() {
        window?.apply {
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = Color.TRANSPARENT
        }
    }

    /**
     * The custom navigator is registered under the "fragment" name before setGraph. This way the
     * graph's fragment destinations are created by it, and the classes in persistentClassSet go
     * through it instead of the default navigator.
     */
    private fun setupNavController() {
        navController.navigatorProvider.addNavigator(
            "fragment",
            PersistentFragmentNavigator(
                persistentClasses = TopLevelDestination.persistentClassSet,
                context = this,
                manager = navHostFragment.childFragmentManager,
                containerId = navHostId
            )
        )

        navController.setGraph(R.navigation.mobile_navigation)

        // This listener also runs on Back and Up, so the bottom bar follows top-level screens
        // reached by any route, not only by taps. Non-top-level destinations leave the bar
        // unchanged here.
        navController.addOnDestinationChangedListener { _, destination, _ ->

            // Select the matching bottom menu item when a top-level destination is shown
            if (TopLevelDestination.fragmentIdSet.contains(destination.id)) {
                val topDest = TopLevelDestination.findByFragmentId(destination.id)
                selectBottomMenuItem(topDest?.menuItemId, BottomNavSelection.SELECT)
            }

            Timber.d("#NAV new dest " + destination.displayName)
            Timber.d("#NAV CFM stack " + navController.backStack.map { it.destination.displayName })
            Timber.d("#NAV CFM stack size " + navHostFragment.childFragmentManager.backStackEntryCount)
            Timber.d("#NAV ACT stack size " + supportFragmentManager.backStackEntryCount)
        }
    }

    /**
     * A denial takes priority: if one permission is granted and another denied, only the denied
     * toast appears. An empty result array, as on a cancelled request, shows nothing.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (grantResults.contains(PackageManager.PERMISSION_DENIED)) {
            toastFactory.create(getString(R.string.permissions_denied))
        } else if (grantResults.contains(PackageManager.PERMISSION_GRANTED)) {
            toastFactory.create(getString(R.string.permissions_granted))
        }
    }

    /**
     * Destinations in this set show the drawer toggle instead of an Up arrow, and the openable
     * layout lets Up open the drawer there.
     */
    private fun setupActionBar() {
        val topLevelDestinations = mutableSetOf<Int>()
        topLevelDestinations.addAll(TopLevelDestination.fragmentIdSet)
        setSupportActionBar(binding.toolbar)

        appBarConfiguration = AppBarConfiguration.Builder(topLevelDestinations)
            .setOpenableLayout(binding.drawerLayout)
            .setFallbackOnNavigateUpListener { false }
            .build()

        setupActionBarWithNavController(navController, appBarConfiguration)

        // Icon clicks are passed to ee, and the callback shows an EED dialog with the "ee" tag;
        // onDestroy clears that callback.
        binding.icon.setOnClickListener { ee.registerClick() }

        ee.callback = {
            EED().show(supportFragmentManager, "ee")
        }
    }

    private fun setupDrawerNavigation() {
        binding.navView.setupWithNavController(navController)

        // This listener replaces the one installed by setupWithNavController, so every drawer
        // click goes through the when below. Returning false keeps the tapped item from being
        // shown as selected.
        binding.navView.setNavigationItemSelectedListener { item ->
            when (item.itemId) {
                // Home
                R.id.menu_home -> navigateToTopLevelDestination(TopLevelDestination.HOME)
                // Search
                R.id.menu_search -> navigateToSecondLevelDestination(R.id.searchFragment)
                // My Uploads
                R.id.menu_my_uploads -> navigateToSecondLevelDestination(R.id.myUploadsFragment)
                // Favorites
                R.id.menu_favorites -> navigateToTopLevelDestination(TopLevelDestination.FAVORITES)
                // My Account
                R.id.menu_my_account -> navigateToSecondLevelDestination(R.id.myAccountFragment)
                // Settings
                R.id.menu_settings -> navigateToSecondLevelDestination(R.id.settingsFragment)
                // Login
                R.id.menu_login -> authManager.goToLoginPage()
                // Logout
                R.id.menu_logout -> authManager.signOut {
                    onLoginStateChanged()
                }
            }
            binding.drawerLayout.close()
            return@setNavigationItemSelectedListener false
        }

        // A logged-out user is sent to login and the drawer stays open; a logged-in user goes to
        // Remove Ads and the drawer closes.
        binding.footer.root.setOnClickListener {
            if (authManager.isUserLoggedIn()) {
                navigateToSecondLevelDestination(R.id.removeAdsFragment)
                binding.drawerLayout.close()
            } else {
                authManager.goToLoginPage()
            }
        }
    }

    private fun setupBottomNavigation() {
        binding.bottomNavigation.setOnNavigationItemSelectedListener {
            val topLevelDestination = TopLevelDestination.findByMenuId(it.itemId)
            navigateToTopLevelDestination(topLevelDestination)
            true
        }
    }

    /**
     * Example: from Home, choosing Favorites pops Home inclusive and then pushes Favorites, so the
     * stack gains no depth. Choosing the screen already shown returns before navigate. A null
     * destination, as for an unknown menu id, does nothing.
     */
    private fun navigateToTopLevelDestination(
        topLevelDestination: TopLevelDestination?,
        bundle: Bundle? = null
    ) {
        if (billingHandler.isPurchaseInProgress()) return

        topLevelDestination?.let {
            val currentDestinationId = navController.currentBackStackEntry
                ?.destination
                ?.id

            /*
                    The current destination is popped (inclusive) before the target
                    top level destination is added, so navigation stays one level deep.
             */
            val navOptions = currentDestinationId?.let {
                NavOptions.Builder()
                    .setPopUpTo(it, true)
                    .build()
            }

            // This check comes after navOptions is built but before navigate, so reselecting the
            // current tab neither pops nor recreates it.
            if (currentDestinationId == topLevelDestination.fragmentId) {
                return
            }

            navController.navigate(it.fragmentId, bundle, navOptions)
            selectBottomMenuItem(topLevelDestination.menuItemId, BottomNavSelection.SELECT)
        }
    }

    /**
     * Navigation only happens when the target differs from the current destination. The bottom bar
     * is then cleared by default, or left unchanged when unselectBottomNavItem is false.
     */
    private fun navigateToSecondLevelDestination(
        destinationId: Int,
        bundle: Bundle? = null,
        unselectBottomNavItem: Boolean = true
    ) {
        if (billingHandler.isPurchaseInProgress()) return

        /*
            When MyAccount is opened from RemoveAds, RemoveAds is popped first so that
            Back doesn't cycle through RemoveAds - MyAccount - RemoveAds - MyAccount ...
         */
        val myAccountNavOptions =
            if (destinationId == R.id.myAccountFragment && navController.currentDestination?.id == R.id.removeAdsFragment) {
                NavOptions.Builder()
                    .setPopUpTo(R.id.removeAdsFragment, true)
                    .build()
            } else null


        if (navController.currentDestination?.id != destinationId) {
            navController.navigate(destinationId, bundle, myAccountNavOptions)
            selectBottomMenuItem(
                null,
                if (unselectBottomNavItem) BottomNavSelection.CLEAR else BottomNavSelection.KEEP
            )
        }
    }

    /**
     * Group 0 holds menu items with no explicit group. CLEAR makes that group uncheckable so no
     * tab looks selected, and SELECT makes it checkable again before checking the item. KEEP, or
     * SELECT with a null id, leaves the bar untouched.
     */
    private fun selectBottomMenuItem(menuId: Int?, selection: BottomNavSelection) {
        val menu = binding.bottomNavigation.menu
        if (menuId != null && selection == BottomNavSelection.SELECT) {
            menu.findItem(menuId)?.let {
                if (!it.isCheckable) {
                    menu.setGroupCheckable(0, true, true)
                }
                it.isChecked = true
            }
        } else if (selection == BottomNavSelection.CLEAR) {
            // Turning off checkable to conceal the last selected item
            menu.setGroupCheckable(0, false, true)
        }
    }

    /**
     * Every login change, including sign-out and a pro data refresh, ends here. The new state is
     * broadcast to listening screens before the drawer and toolbar items are swapped, and pro
     * users get no ads footer.
     */
    private fun onLoginStateChanged() {
        val isLogged: Boolean = authManager.isUserLoggedIn()
        userBridge.userLoggedInStateChanged.call(isLogged)

        val menu = binding.navView.menu
        menu.findItem(R.id.menu_login)?.isVisible = !isLogged
        menu.findItem(R.id.menu_my_account)?.isVisible = isLogged
        menu.findItem(R.id.menu_logout)?.isVisible = isLogged
        val toolbarMenu = binding.toolbar.menu
        toolbarMenu.findItem(R.id.toolbar_my_account)?.isVisible = isLogged

        viewModel.updateNativeAdRefreshing(authManager.isProUser())
        binding.footer.root.setVisibleOrGone(!authManager.isProUser())
    }

    /**
     * Back is ignored during a purchase. An open drawer is closed before any page is popped.
     */
    override fun onBackPressed() {
        if (billingHandler.isPurchaseInProgress()) return

        if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED) && binding.drawerLayout.isOpen) {
            binding.drawerLayout.close()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * navigateUp with the configuration opens the drawer at top-level destinations and otherwise
     * goes up the graph. The fallback listener returns false, so super is tried only when
     * navigateUp fails.
     */
    override fun onSupportNavigateUp(): Boolean {
        return if (billingHandler.isPurchaseInProgress()) {
            false
        } else {
            navController.navigateUp(appBarConfiguration) ||
                    super.onSupportNavigateUp()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.destroy()
        ee.clearCallback()
    }
}
