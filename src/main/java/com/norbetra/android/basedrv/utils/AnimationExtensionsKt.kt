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
        // A canceled end cancels the waiting coroutine instead of resuming it. The listener
        // removes itself, so a later wait on the same animation adds only its own.
        addEndListener(object : DynamicAnimation.OnAnimationEndListener {
            override fun onAnimationEnd(animation: DynamicAnimation<*>?, canceled: Boolean, value: Float, velocity: Float) {
                removeEndListener(this)
                if (canceled) cont.cancel() else cont.resume(Unit)
            }
        })
    }
}
