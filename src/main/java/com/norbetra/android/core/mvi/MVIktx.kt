/*
 * Compose helpers that link a view model to the composition. State is collected with awareness of
 * the lifecycle, starting from an initial value. UI events are sent into the view model's event
 * channel from a remembered scope. Commands are collected only while the lifecycle is at least
 * STARTED.
 */
package com.norbetra.android.core.mvi

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.flowWithLifecycle
import com.norbetra.android.core.BaseCoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch; import kotlinx.coroutines.plus

/**
 * Until the flow emits, callers see MVIState.Loading.
 */
@Composable
fun <T : MVIContent> BaseStatefulViewModel<T, *, *>.collectStateWithLifecycle(): State<MVIState<out T>> =
    stateFlow.collectAsStateWithLifecycle(MVIState.Loading)

@Composable
fun <T : MVIContent> BaseViewModel<T, *, *>.collectStateWithLifecycle(): State<T> =
    stateFlow.collectAsStateWithLifecycle(default)

@Composable
fun <T : ViewEvent> BaseViewModel<*, T, *>.getOnEvent(): (event: T) -> Unit {
    // Coroutines launched from this scope also carry BaseCoroutineExceptionHandler.
    val scope: CoroutineScope = rememberCoroutineScope() + BaseCoroutineExceptionHandler

    // Remembered without keys, so callers get the same lambda instance across recompositions.
    return remember {
        { event: T ->
            scope.launch { eventChannel.send(event) }
        }
    }
}


@Composable
fun <T : ViewCommand> BaseViewModel<*, *, T>.collectCommand(block: suspend (T) -> Unit) {
    val lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current
    // Collection restarts when the lifecycle or commandFlow instance changes.
    LaunchedEffect(lifecycleOwner.lifecycle, commandFlow) {
        commandFlow
            .flowWithLifecycle(lifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach(block)
            .launchIn(this + BaseCoroutineExceptionHandler)
    }
}
