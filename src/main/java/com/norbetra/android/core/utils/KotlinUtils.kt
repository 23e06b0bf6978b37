package com.norbetra.android.core.utils

import kotlinx.coroutines.delay
import kotlin.time.Duration

/**
 * Retries provided logic while null is returned for the desired number of times.
 *
 * @param attempts Number of retries after the first try.
 * @param delay pause before each retry
 */
suspend fun <T : Any> retry(
    attempts: Int,
    delay: Duration,
    block: suspend () -> T?,
): T? {
    var result = block()
    var tries = 0
    // block runs at most attempts + 1 times. For example, attempts = 2 means up to three calls
    // with two delays, and attempts <= 0 means a single call.
    while (result == null && tries < attempts) {
        delay(delay)
        result = block()
        tries++
    }
    return result
}
