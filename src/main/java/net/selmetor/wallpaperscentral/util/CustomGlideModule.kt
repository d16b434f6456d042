/*
 * Marks the app-wide module that Glide's annotation processing looks for.
 */
package net.selmetor.wallpaperscentral.util

import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.module.AppGlideModule

@GlideModule
class CustomGlideModule : AppGlideModule()
