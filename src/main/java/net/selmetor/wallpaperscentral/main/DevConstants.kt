package net.selmetor.wallpaperscentral.main

/**
 * Constants that are used for development mode
 */
object DevConstants {
    // Production mode flag
    const val PRODUCTION = true

    // Make the whole app pro, regardless if the user has bought the
    // pro version or not.
    const val OVERRIDE_IS_PRO_USER = false
}
