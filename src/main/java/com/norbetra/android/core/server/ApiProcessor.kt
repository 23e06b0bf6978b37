/*
 * ApiProcessor wraps suspend network calls with shared progress counting, optional retries and
 * central error handling. Each entry point can bump the injected ProgressCounter, then runs the
 * block either directly or through retryWhenFailed, and decrements the counter in finally. Any
 * failure other than cancellation goes to GlobalServerExceptionHandler. After that, get returns
 * null, getResult returns a failed Result, and launch passes the handled ErrorInfo to its
 * callback. getErrorOrThrow parses an HTTP error body into ErrorResponse with the injected Jackson
 * mapper.
 */
package com.norbetra.android.core.server

import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.readValue
import com.norbetra.android.core.ProgressCounter
import com.norbetra.android.core.di.CoreScope
import com.norbetra.android.core.logger.Logger
import com.norbetra.android.infra.open_api.models.ErrorResponse
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import retrofit2.HttpException
import kotlin.coroutines.CoroutineContext

@CoreScope
open class ApiProcessor @Inject constructor(
    val coroutineContext: CoroutineContext,
    val progressCounter: ProgressCounter,
    private val connectivityHandler: InternetConnectivityHandler,
    val exceptionHandler: GlobalServerExceptionHandler,
    val jackson: ObjectMapper,
) {
    // region get

    suspend fun <T> get(
        showProgressDialog: Boolean = false,
        skipListenerForGlobalError: Boolean = true,
        retryConfig: RetryConfig? = null,
        block: suspend () -> T?,
    ): T? {
        return try {
            // The increment sits inside try so the finally block always pairs it with exactly one
            // decrement, even when the block throws.
            if (showProgressDialog) {
                progressCounter.increment()
            }
            if (retryConfig != null) {
                retryWhenFailed(retryConfig, block)
            } else {
                block()
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown rather than handled, so a cancelled caller is not reported
            // as a server error and the coroutine can unwind.
            throw e
        } catch (e: Throwable) {
            exceptionHandler.handle(e, skipListenerForGlobalError)
            null
        } finally {
            if (showProgressDialog) {
                progressCounter.decrement()
            }
        }
    }

    /**
     * Request wrapper that performs handling count of progress, handling errors, retry by [retryConfig]
     * and return data [T] wrapped to [Result]
     */
    suspend fun <T> getResult(
        showProgressDialog: Boolean = false,
        skipListenerForGlobalError: Boolean = true,
        retryConfig: RetryConfig? = null,
        block: suspend () -> T?,
    ): Result<T?> {
        return try {
            if (showProgressDialog) {
                progressCounter.increment()
            }

            val value = if (retryConfig != null) {
                retryWhenFailed(retryConfig, block)
            } else {
                block()
            }

            Result.success(value)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            exceptionHandler.handle(e, skipListenerForGlobalError)
            Result.failure(e)
        } finally {
            if (showProgressDialog) {
                progressCounter.decrement()
            }
        }
    }

    /**
     * The supervisorScope keeps a failing child from cancelling the caller, and it suspends until
     * the launched job finishes.
     */
    suspend fun launch(
        showProgressDialog: Boolean = false,
        skipListenerForGlobalError: Boolean = false,
        handleError: ((GlobalServerExceptionHandler.ErrorInfo?) -> Unit)? = null,
        retryConfig: RetryConfig? = null,
        block: suspend () -> Unit,
    ) = supervisorScope {
        launch(this, showProgressDialog, skipListenerForGlobalError, handleError, retryConfig, block)
    }

    fun launch(
        scope: CoroutineScope,
        showProgressDialog: Boolean = false,
        skipListenerForGlobalError: Boolean = false,
        handleError: ((GlobalServerExceptionHandler.ErrorInfo?) -> Unit)? = null,
        retryConfig: RetryConfig? = null,
        block: suspend () -> Unit
    ): Job? {
        // The connectivity check applies only without a retry config. When offline, handleError
        // receives null, no job starts and null is returned.
        if (retryConfig == null && !connectivityHandler.isAvailable()) {
            handleError?.invoke(null)
            return null
        }

        // The injected coroutineContext is merged over the scope's own context, so its dispatcher
        // and other elements take precedence for this job.
        return scope.launch(context = coroutineContext) {
            try {
                if (showProgressDialog) {
                    progressCounter.increment()
                }
                if (retryConfig != null) {
                    retryWhenFailed(retryConfig) {
                        // Unit.apply runs the block and yields Unit, which gives retryWhenFailed a
                        // value for its T.
                        Unit.apply { block() }
                    }
                } else {
                    block()
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                val handled = exceptionHandler.handle(e, skipListenerForGlobalError)
                handleError?.invoke(handled)
            } finally {
                if (showProgressDialog) {
                    progressCounter.decrement()
                }
            }
        }
    }

    // endregion

    inline fun <reified T> getErrorOrThrow(e: Exception): ErrorResponse<T> {
        // Anything that is not an HTTP error is rethrown untouched.
        if (e !is HttpException) throw e
        try {
            // A missing response or error body throws inside this try, so it is logged like a
            // parse failure.
            val inputStream = e.response()!!.errorBody()!!.byteStream()
            return jackson.readValue(inputStream)
        } catch (e2: Exception) {
            Logger.networkError(GlobalServerExceptionHandler.ERROR.MARSHALLING_ERROR, e2)
        }
        // Reached only when the body could not be read or parsed, so the original HTTP exception
        // propagates.
        throw e
    }

    internal suspend fun <T> retryWhenFailed(config: RetryConfig, block: suspend () -> T?): T? = supervisorScope {
        var lastException: Throwable? = null

        // The range is inclusive, so the block runs up to attempts + 1 times. With attempts = 2
        // there are at most three calls and two delays.
        for (i in 0..config.attempts) {
            if (!isActive) {
                throw lastException!!
            }
            try {
                return@supervisorScope block()
            } catch (e: Throwable) {
                lastException = e
                // Between attempts the code waits delayMillis only when canRetry accepts the
                // error. Otherwise, and on the final attempt, the error is thrown at once.
                if (i < config.attempts) {
                    if (canRetry(e)) {
                        delay(config.delayMillis)
                    } else {
                        throw e
                    }
                } else {
                    throw e
                }
            }
        }
        // Unreachable in practice, since the last iteration either returns or throws.
        error("Should never happen")
    }
}
