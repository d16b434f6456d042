/*
 * Installs a global RxJava error handler that unwraps UndeliverableException to its cause. It logs
 * IO (SocketException is an IOException) and interrupt errors with Timber, and passes anything
 * else to the current thread's uncaught-exception handler. It affects only errors raised after
 * setup.
 */
package net.selmetor.wallpaperscentral.common.rx

import io.reactivex.exceptions.UndeliverableException
import io.reactivex.plugins.RxJavaPlugins

import timber.log.Timber

import java.io.IOException
import java.net.SocketException

class RxDefaultErrorHandler {

    companion object {
        fun setup() {
            RxJavaPlugins.setErrorHandler { e ->
                var exception: Throwable? = e

                if (exception is UndeliverableException) {
                    exception = e.cause
                }

                if (exception is IOException || exception is SocketException) {
                    Timber.e(exception)
                } else if (exception is InterruptedException) {
                    Timber.e(exception)
                } else {
                    Thread.currentThread()
                            .uncaughtExceptionHandler
                            .uncaughtException(Thread.currentThread(), exception)
                }

                // Runs after every branch and logs the unwrapped error.
                Timber.e(if (e is UndeliverableException) e.cause else e)
            }
        }
    }
}
