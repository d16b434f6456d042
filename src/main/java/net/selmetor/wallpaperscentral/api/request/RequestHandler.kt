/*
 * Runs HTTP requests synchronously with the injected OkHttp client, retrying with exponential
 * backoff, and exposes each outcome as an RxJava Observable. execute wraps the retry loop in
 * fromCallable, so nothing runs until subscription, and the subscribing thread blocks through
 * every attempt and sleep. Each attempt fetches the body as a string, passes it to validate, and
 * only then to transform. Failures travel as Result.Failure values until they are thrown as the
 * Observable's error.
 */
package net.selmetor.wallpaperscentral.api.request

import io.reactivex.Observable
import java.lang.Thread.sleep
import java.net.UnknownHostException
import javax.inject.Inject
import kotlin.math.pow
import net.selmetor.wallpaperscentral.api.exception.ServerCodeException
import net.selmetor.wallpaperscentral.api.exception.StatusException
import net.selmetor.wallpaperscentral.common.util.EmptyResult
import net.selmetor.wallpaperscentral.common.util.Result
import okhttp3.OkHttpClient
import okhttp3.Request
import timber.log.Timber

/**
 * retryAttempts counts the retries after the first attempt, and initialRetryDelayMs is the wait
 * before the first retry, doubling for each later one.
 */
class RequestHandler @Inject constructor(
        private val client: OkHttpClient,
        private val retryAttempts: Int,
        private val initialRetryDelayMs: Long
) {


    /**
     * validate defaults to always succeeding, and transform turns the validated body into the
     * emitted value.
     */
    fun <T> execute(request: Request, validate: (String) -> EmptyResult = { EmptyResult.Success() }, transform: (String) -> T): Observable<T> =
            executeAsObservable {
                executeSyncWithRetry(request, validate, transform)
            }

    private fun <T> executeAsObservable(fn: () -> Result<T>): Observable<T> =
            Observable.fromCallable {
                when (val result = fn()) {
                    is Result.Success -> result.response
                    is Result.Failure -> throw result.throwable
                }
            }

    private fun executeRaw(
            request: Request,
    ): Result<String> = executeRaw(request) { it }

    private fun <T> executeRaw(
            request: Request,
            transform: (String) -> T
    ): Result<T> =
            try {
                val response = client.newCall(request).execute()
                when (response.isSuccessful) {
                    // A missing body becomes an empty string and only its first 500 characters are
                    // logged. An exception from transform is caught below as a Failure.
                    true -> response.body()?.string().orEmpty().also { body ->
                        Timber.d("#Api response body -> ${body.take(500)}")
                    }.let { responseBody ->
                        Result.Success(transform(responseBody))
                    }
                    // Non-2xx responses become ServerCodeException, which shouldRetryRequest never
                    // retries. The unread response is closed so its connection is released.
                    false -> {
                        response.close()
                        Result.Failure(ServerCodeException(response.code(), response.toString()))
                    }
                }
            } catch (throwable: Throwable) {
                Result.Failure(throwable)
            }

    private fun <T> executeSyncWithRetry(
            request: Request,
            validate: (String) -> EmptyResult,
            transform: (String) -> T
    ): Result<T> {
        var result: Result<T>? = null
        var counter = 0
        do {
            if (counter > 0) {
                // exponential backoff between attempts
                try {
                    // With initialRetryDelayMs 500 and retryAttempts 2, the first attempt runs at
                    // once, then waits of 500 ms and 1000 ms come before the next two, so at most
                    // three attempts run. With retryAttempts 0 there is one attempt.
                    sleep(initialRetryDelayMs * (2.0.pow(counter - 1)).toLong())
                } catch (throwable: InterruptedException) {
                    // The request was cancelled: no more attempts, and the thread stays interrupted.
                    Thread.currentThread().interrupt()
                    return Result.Failure(throwable)
                }
            }
            counter++
            result = executeSyncAttempt(request, validate, transform)

        } while (result is Result.Failure && shouldRetryRequest(result.throwable) && counter <= retryAttempts)

        return result
    }

    /**
     * HTTP error codes, StatusException and an unresolved host end the loop at once, while every
     * other throwable, such as a timeout, is retried.
     */
    private fun shouldRetryRequest(throwable: Throwable) = (throwable !is ServerCodeException && throwable !is StatusException && throwable !is UnknownHostException)

    private fun <T> executeSyncAttempt(
            request: Request,
            validate: (String) -> EmptyResult,
            transform: (String) -> T
    ): Result<T> {
        Timber.d("#Api executing request -> ${request.url()}")
        // The body is fetched untransformed so that validate sees the raw string. An exception
        // thrown by validate or transform here does not become a Failure and reaches the
        // Observable as an error without a retry.
        return executeRaw(request)
                .let { executionResult ->
                    when (executionResult) {
                        is Result.Success -> when (val validateResult = validate(executionResult.response)) {
                            is EmptyResult.Success -> Result.Success(transform(executionResult.response))
                            is EmptyResult.Failure -> Result.Failure(validateResult.throwable)
                        }
                        is Result.Failure -> executionResult.transform()
                    }
                }
                .apply {
                    when (this) {
                        is Result.Success -> Timber.d("#Api request successful -> ${request.url()}")
                        is Result.Failure -> {
                            Timber.d("#Api request failed -> ${request.url()}")
                            throwable.printStackTrace()
                        }
                    }
                }
    }
}
