package net.selmetor.wallpaperscentral.api.exception

/**
 * A response whose HTTP status code the caller does not accept; code is that status code.
 */
class ServerCodeException(val code: Int, message: String) : Exception(message)
