/*
 * Exception that carries only a message, which may be null, and no cause.
 */
package net.selmetor.wallpaperscentral.api.exception

class StatusException : Exception {
    constructor(message: String?) : super(message)
}
