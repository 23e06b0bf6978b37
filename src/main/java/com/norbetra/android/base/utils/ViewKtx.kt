package com.norbetra.android.base.utils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.SystemClock
import android.view.View

import kotlin.coroutines.resume

import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Click listener that ignores further clicks for [intervalMillis] after an accepted one, so a
 * double tap does not run the action twice.
 */
fun View.setSingleClickListener(intervalMillis: Long = SINGLE_CLICK_INTERVAL_MILLIS, onClick: (View) -> Unit) {
    var lastClickTime = 0L
    setOnClickListener { view ->
        val now = SystemClock.elapsedRealtime()
        if (lastClickTime == 0L || now - lastClickTime >= intervalMillis) {
            lastClickTime = now
            onClick(view)
        }
    }
}

/**
 * Animates the view's alpha to [alpha] over [duration] ms and returns when the animation is over,
 * so calls run one after another. Cancelling the caller stops the animation where it is.
 */
suspend fun View.animateAlpha(alpha: Float, duration: Long) {
    val animator = animate()
    suspendCancellableCoroutine { continuation ->
        continuation.invokeOnCancellation { animator.cancel() }
        animator
            .alpha(alpha)
            .setDuration(duration)
            .setListener(object : AnimatorListenerAdapter() {
                private var done = false

                override fun onAnimationEnd(animation: Animator) {
                    finish()
                }

                override fun onAnimationCancel(animation: Animator) {
                    finish()
                }

                private fun finish() {
                    if (done) return
                    done = true
                    animator.setListener(null)
                    if (continuation.isActive) continuation.resume(Unit)
                }
            })
            .start()
    }
}

private const val SINGLE_CLICK_INTERVAL_MILLIS = 1000L
