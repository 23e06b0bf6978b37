/*
 * Resumes a continuation only while it is active, skipping the resume once it is cancelled or
 * already resumed.
 */
package com.norbetra.android.drv.features.tom

import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

internal fun <T> CancellableContinuation<T>.resumeActive(value: T) {
    if (isActive) {
        resume(value)
    }
}
