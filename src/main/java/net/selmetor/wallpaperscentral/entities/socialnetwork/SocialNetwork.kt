/*
 * Maps each supported social network to the Android package name of its app.
 */
package net.selmetor.wallpaperscentral.entities.socialnetwork

enum class SocialNetwork(val appPackage: String) {
    INSTAGRAM("com.instagram.android"),
    TELEGRAM("org.telegram.messenger"),
    FACEBOOK("com.facebook.katana"),
    TWITTER("com.twitter.android")
}
