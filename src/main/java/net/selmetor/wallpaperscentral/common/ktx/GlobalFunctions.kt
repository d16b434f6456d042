/*
 * Runs then and returns its result only when condition is true, otherwise null.
 */
package net.selmetor.wallpaperscentral.common.ktx

inline fun <T> ifOrNull(condition: Boolean, then: () -> T): T? {
    return if(condition) then() else null
}
