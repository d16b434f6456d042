/*
 * Adds navigation helpers that navigate only when the current destination declares the requested
 * action; otherwise they log a warning instead of throwing.
 */
package net.selmetor.wallpaperscentral.component.ktx

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController

import net.selmetor.wallpaperscentral.base.BaseActivity

import timber.log.Timber

fun Fragment.safeNavigate(directions: NavDirections) =
    findNavController().safeNavigate(directions)

fun BaseActivity<*, *>.safeNavigate(directions: NavDirections) {
    navController.safeNavigate(directions)
}

fun NavController.safeNavigate(directions: NavDirections) {
    // NavController.navigate throws when the action is unknown here, as happens on a repeated tap
    // after the first one has already left. A null destination also skips navigation.
    if (currentDestination?.getAction(directions.actionId) != null) {
        navigate(directions)
    } else {
        Timber.w("Destination is not accessible from ${currentDestination?.displayName}")
    }
}
