/*
 * Exception that only wraps an underlying cause, with no message of its own.
 */
package net.selmetor.wallpaperscentral.api.exception

class ConnectionFailedException : Exception {
    constructor(cause: Throwable) : super(cause)
}
