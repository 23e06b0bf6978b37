package com.norbetra.android.basedrv.utils

import androidx.dynamicanimation.animation.DynamicAnimation
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Suspends until the animation ends; cancelling the coroutine also cancels the animation.
 */
suspend fun DynamicAnimation<*>.awaitEnd() {
    return suspendCancellableCoroutine { cont ->
        cont.invokeOnCancellation { cancel() }
        // A canceled end cancels the waiting coroutine instead of resuming it.
        addEndListener { _, canceled, _, _ ->
            if (canceled) cont.cancel() else cont.resume(Unit)
        }
    }
}
