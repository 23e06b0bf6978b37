package com.norbetra.android.core.utils

import com.norbetra.android.core.coroutines.LivingViewOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

/**
 * Collects the flow in the given coroutine scope.
 * The [action] will be executed entirely just before the next item starts to be collected.
 * In this meaning this function guarantees order of the collected items.
 */
fun <T> Flow<T>.collectIn(scope: CoroutineScope, action: suspend CoroutineScope.(T) -> Unit): Job =
    scope.launch {
        // Each action finishes before the next item is collected, so items are handled strictly in
        // emission order.
        collect { item ->
            action(item)
        }
    }

/**
 * Collects the flow in the given coroutine scope.
 * In case the next item is emitted just before the previous item finishes to be collected,
 * the [action] will be cancelled and restarted with the new item.
 */
fun <T> Flow<T>.collectLatestIn(
    scope: CoroutineScope,
    action: suspend CoroutineScope.(T) -> Unit,
): Job = scope.launch {
    // A newer item cancels the action still running for the previous one, so only the latest
    // item's action is sure to complete.
    collectLatest { item ->
        action(item)
    }
}

/**
 * Collects UI state ([this]) through [LivingViewOwner.collectUiState].
 */
fun <T> Flow<T>.collectAsUi(
    livingViewOwner: LivingViewOwner,
    action: suspend (T) -> Unit,
): Job = livingViewOwner.collectUiState(this, action)

/**
 * Collects transition changes through [LivingViewOwner.collectTransition].
 */
fun <T> Flow<T>.collectAsTransition(
    livingViewOwner: LivingViewOwner,
    action: suspend (T) -> Unit,
): Job = livingViewOwner.collectTransition(this, action)
