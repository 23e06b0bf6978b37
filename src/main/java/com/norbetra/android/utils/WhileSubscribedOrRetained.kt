package com.norbetra.android.utils

import android.os.Handler
import android.os.Looper
import android.view.Choreographer

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.transformLatest

/**
 * Like WhileSubscribed, but survives the moment without subscribers during a configuration
 * change: when the last subscriber leaves, sharing stops only after the next frame has been drawn
 * and the main queue has run, by which time a recreated screen has subscribed again.
 */
object WhileSubscribedOrRetained : SharingStarted {

    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    @OptIn(ExperimentalCoroutinesApi::class)
    override fun command(subscriptionCount: StateFlow<Int>): Flow<SharingCommand> =
        subscriptionCount
            .transformLatest { count ->
                if (count > 0) {
                    emit(SharingCommand.START)
                } else {
                    awaitNextFrameAndMainQueue()
                    emit(SharingCommand.STOP)
                }
            }
            // Nothing to stop before the first start.
            .dropWhile { it != SharingCommand.START }
            .distinctUntilChanged()

    private suspend fun awaitNextFrameAndMainQueue() {
        val passed = CompletableDeferred<Unit>()
        mainHandler.post {
            Choreographer.getInstance().postFrameCallback {
                // Runs after everything already queued on the main thread by this frame.
                mainHandler.post { passed.complete(Unit) }
            }
        }
        passed.await()
    }

    override fun toString(): String = "WhileSubscribedOrRetained"
}
