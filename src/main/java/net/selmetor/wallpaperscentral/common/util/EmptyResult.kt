/*
 * Valueless success or failure outcome; transform copies a failure, optionally swapping its
 * Throwable.
 */
package net.selmetor.wallpaperscentral.common.util

sealed class EmptyResult {
    class Success : EmptyResult()
    class Failure(val throwable: Throwable) : EmptyResult() {
        fun transform(t: Throwable = throwable) = Failure(t)
    }
}
