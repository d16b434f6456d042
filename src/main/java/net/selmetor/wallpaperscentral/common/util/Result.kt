/*
 * Success carries a response and Failure a Throwable; each transform builds a result for another
 * type parameter M.
 */
package net.selmetor.wallpaperscentral.common.util

sealed class Result<T> {
    class Success<T>(val response: T) : Result<T>() {
        fun <M> transform(r: M) = Result.Success(r)
    }
    class Failure<T>(val throwable: Throwable) : Result<T>() {
        fun <M> transform(t: Throwable = throwable) = Failure<M>(t)
    }
}
