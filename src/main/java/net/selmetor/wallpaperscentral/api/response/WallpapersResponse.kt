/*
 * Wraps the list of Wallpaper objects held under the JSON key "wallpapers".
 */
package net.selmetor.wallpaperscentral.api.response

import com.squareup.moshi.JsonClass

import net.selmetor.wallpaperscentral.entities.wallpaper.Wallpaper

@JsonClass(generateAdapter = true)
class WallpapersResponse(
        val wallpapers: List<Wallpaper>
)
