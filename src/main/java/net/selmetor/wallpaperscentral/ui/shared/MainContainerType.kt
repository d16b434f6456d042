/*
 * Screen states; EMPTY, ERROR and EMPTY_EXTRA share one view.
 */
package net.selmetor.wallpaperscentral.ui.shared

enum class MainContainerType {
    PROGRESS,
    EMPTY,
    ERROR,
    DATA,
    EMPTY_EXTRA
}
