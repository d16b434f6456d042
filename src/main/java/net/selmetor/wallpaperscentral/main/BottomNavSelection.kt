/*
 * Three selection modes for bottom navigation, with no behavior attached here.
 */
package net.selmetor.wallpaperscentral.main

enum class BottomNavSelection {
    CLEAR,
    SELECT,
    KEEP
}
