/*
 * Suspends until the animator ends. It resumes if the animation finished, cancels the coroutine if
 * the animator was cancelled, and cancels the animator if the coroutine is cancelled.
 */
package com.norbetra.android.core.utils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun Animator.awaitEnd(): Unit = suspendCancellableCoroutine { cont ->
    cont.invokeOnCancellation { cancel() }

    addListener(object : AnimatorListenerAdapter() {
        // assume animation will finish successfully
        private var endedSuccessfully = true

        override fun onAnimationCancel(animation: Animator) {
            // onAnimationEnd follows onAnimationCancel, so the flag set here decides the outcome
            // there.
            endedSuccessfully = false
        }

        override fun onAnimationEnd(animation: Animator) {
            animation.removeListener(this)
            // The isActive check keeps a coroutine already cancelled from outside from being
            // resumed.
            if (cont.isActive) {
                if (endedSuccessfully) {
                    cont.resume(Unit)
                } else {
                    cont.cancel()
                }
            }
        }
    })
}
