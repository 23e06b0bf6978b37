/*
 * Rethrows coroutine cancellation so catch blocks keep it, and returns null otherwise.
 */
package com.norbetra.android.core.utils

import java.util.concurrent.CancellationException

fun Throwable.rethrowCancel(): Nothing? {
    if (this is CancellationException) {
        throw this
    }
    return null
}
