// Stand-in for a class of Android 16 that Robolectric 4.18.1's WallpaperManager shadow names in its fields: the
// Android 15 runtime that the tests use lacks it, and WallpaperManager fails to load without it.
package android.app.wallpaper;

/**
 * Kept empty and final, because the class only needs to exist for loading to succeed.
 */
public final class WallpaperDescription {
}
