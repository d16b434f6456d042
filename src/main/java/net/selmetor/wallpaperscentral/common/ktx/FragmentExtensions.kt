/*
 * Searches a fragment's parentFragment chain, starting with the fragment itself, for the nearest
 * match by type or predicate.
 */
package net.selmetor.wallpaperscentral.common.ktx

import androidx.fragment.app.Fragment

inline fun <reified F: Fragment> Fragment.findAncestorFragment(): F?{
    return generateSequence(this){
        it.parentFragment
    }.filterIsInstance<F>().firstOrNull()
}


/**
 * Throws IllegalStateException naming both classes when the chain holds no F.
 */
inline fun <reified F: Fragment> Fragment.requireAncestorFragment(): F {
    return checkNotNull(
        findAncestorFragment<F>()
    ){
        "Parent ${F::class.java.simpleName} of ${this.javaClass.simpleName} does not exist"
    }
}

inline fun Fragment.findAncestorFragmentBy(crossinline predicate: (Fragment) -> Boolean ): Fragment?{
    return generateSequence(this){
        it.parentFragment
    }.firstOrNull(predicate)
}
