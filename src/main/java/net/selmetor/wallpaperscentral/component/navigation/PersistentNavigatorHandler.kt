/*
 * Chooses between a fresh and a cached fragment: classes listed in persistentClasses are cached by
 * Java class name, one instance each, and that instance is reused on later requests.
 */
package net.selmetor.wallpaperscentral.component.navigation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import kotlin.reflect.KClass

/**
 * Keeps one instance of each persistent fragment class, so navigating back to it reuses that
 * instance, with its state, instead of creating a new one.
 */
class PersistentNavigatorHandler(
    private val persistentClasses: Set<KClass<out Fragment>>,
    private val manager: FragmentManager,
    private val containerId: Int
) {
    private val fragments = mutableMapOf<String, Fragment>()

    private fun isPersistent(className: String) = persistentClasses.any { it.java.name == className }

    /**
     * Takes over a persistent fragment already shown in the container, for example after the
     * activity was recreated.
     */
    fun addTopFragmentIfRequired() {
        manager.findFragmentById(containerId)?.let {
            // Non-persistent fragments are ignored; a persistent one overwrites any cached entry
            // for its class.
            if (isPersistent(it.javaClass.name)) fragments[it.javaClass.name] = it
        }
    }

    /**
     * For persistent classes default runs only on a cache miss; for all others it runs on every
     * call.
     */
    fun instantiateFragment(className: String, default: () -> Fragment): Fragment =
        if (isPersistent(className)) fragments.getOrPut(className, default) else default()
}
