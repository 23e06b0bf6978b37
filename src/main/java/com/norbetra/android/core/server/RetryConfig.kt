package com.norbetra.android.core.server

import java.io.IOException
import retrofit2.HttpException

/**
 * How often a failed call is repeated (attempts after the first try) and the pause before each.
 */
enum class RetryConfig(val attempts: Int, val delayMillis: Long) {
    DEFAULT(attempts = 2, delayMillis = 1_000),
    IMPORTANT(attempts = 5, delayMillis = 2_000),
}

/**
 * Only transient failures are worth another try: connection problems, timeouts, server errors
 * (5xx) and 408/429. Client errors and parsing errors would fail again the same way.
 */
fun canRetry(throwable: Throwable): Boolean = when (throwable) {
    is HttpException -> throwable.code() >= 500 || throwable.code() == 408 || throwable.code() == 429
    is com.fasterxml.jackson.core.JsonProcessingException -> false
    is IOException -> true
    else -> false
}
