/*
 * Parses the string as legacy-mode HTML, keeps the plain text, and removes every "%20".
 */
package net.selmetor.wallpaperscentral.common.ktx

import androidx.core.text.HtmlCompat

fun String.stripHtml() = HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY).toString().replace("%20", "")
