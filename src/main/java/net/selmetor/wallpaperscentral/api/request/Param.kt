/*
 * A query parameter as a name and a value; RequestBuilder drops a pair whose value is null.
 */
package net.selmetor.wallpaperscentral.api.request

typealias Param<T> = Pair<String, T?>
