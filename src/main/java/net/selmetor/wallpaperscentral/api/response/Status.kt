/*
 * Models a reply carrying a success flag, read from key "status", and an optional message.
 */
package net.selmetor.wallpaperscentral.api.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class Status(@Json(name = "status") val isSuccess: Boolean,
             val message: String?)
