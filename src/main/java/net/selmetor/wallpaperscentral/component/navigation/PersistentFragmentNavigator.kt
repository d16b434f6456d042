/*
 * Stands in for the stock fragment navigator under the same "fragment" name, so graph fragment
 * destinations go through it. Each instantiation is handed to a PersistentNavigatorHandler built
 * from the class set, manager and container, together with the default creation as a lambda.
 */
package net.selmetor.wallpaperscentral.component.navigation

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.Navigator
import androidx.navigation.fragment.FragmentNavigator
import kotlin.reflect.KClass

/**
 * Navigation fragment navigator that supports persisting fragments.
 */
@Navigator.Name("fragment")
class PersistentFragmentNavigator(
    persistentClasses: Set<KClass<out Fragment>>,
    context: Context,
    manager: FragmentManager,
    containerId: Int
) : FragmentNavigator(context, manager, containerId) {

    private val navigatorHandler =
        PersistentNavigatorHandler(persistentClasses, manager, containerId)

    init {
        // This sits after the handler property because Kotlin runs initializers in declaration
        // order.
        navigatorHandler.addTopFragmentIfRequired()
    }

    override fun instantiateFragment(
        context: Context,
        fragmentManager: FragmentManager,
        className: String,
        args: Bundle?
    ): Fragment = navigatorHandler.instantiateFragment(className) {
        super.instantiateFragment(context, fragmentManager, className, args)
    }
}
