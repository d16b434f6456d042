/*
 * Joins the numbers into a comma-separated string, or gives null when the list is empty.
 */
package net.selmetor.wallpaperscentral.api.request

class OptionalCommaSeparatedListParam(private val idList: List<Number>) {
    fun asParam(): String? = if (idList.isEmpty()) null else idList.joinToString(",")
}
