/*
 * Holds a view's state in a StateFlow, takes view events through an unbounded channel and sends
 * one-off commands through a rendezvous channel. Events are read one at a time in init, on a scope
 * with a supervisor job, the immediate main dispatcher and a shared exception handler, and each is
 * passed to onEvent. Exceptions other than cancellation go to that handler, so later events are
 * still processed. Subclasses change state with setState or updateState and emit commands with
 * sendCommand. Clearing the view model cancels the scope, which stops event handling and any
 * pending command sends.
 */
package com.norbetra.android.core.mvi

import com.norbetra.android.core.baseCoroutineExceptionHandler
import com.norbetra.android.core.fragments.LogViewModel
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update

abstract class BaseViewModel<CONTENT : MVIContent, EVENT : ViewEvent, COMMAND : ViewCommand>(
    val default: CONTENT,
) : LogViewModel() {

    private val _stateFlow = MutableStateFlow(default)

    val stateFlow: Flow<CONTENT> = _stateFlow.asStateFlow()

    val eventChannel = Channel<EVENT>(Channel.UNLIMITED)

    /**
     * With rendezvous capacity, each send suspends until a collector of commandFlow takes the
     * command, so commands wait rather than buffer.
     */
    private val commandChannel = Channel<COMMAND>(capacity = Channel.RENDEZVOUS)

    val commandFlow: Flow<COMMAND> = commandChannel.receiveAsFlow()

    /**
     * Special scope with handled exceptions
     */
    protected val viewModelScopeExHandled =
        CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate + baseCoroutineExceptionHandler)

    init {
        // consumeAsFlow allows only one collection of the channel, and that collection starts
        // here, so eventChannel must not be consumed elsewhere.
        eventChannel.consumeAsFlow().onEach { event ->
            try {
                onEvent(event)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                val context = viewModelScopeExHandled.coroutineContext
                context[CoroutineExceptionHandler]?.handleException(context, e)
            }
        }.launchIn(viewModelScopeExHandled)
    }

    /**
     * Just launch coroutine with base exception handler.
     */
    protected fun BaseViewModel<CONTENT, EVENT, COMMAND>.launch(
        context: CoroutineContext = EmptyCoroutineContext,
        start: CoroutineStart = CoroutineStart.DEFAULT,
        block: suspend CoroutineScope.() -> Unit
    ): Job = viewModelScopeExHandled.launch(context, start, block)

    protected fun currentState() = _stateFlow.value

    /**
     * Set current state
     */
    protected fun setState(state: CONTENT) = _stateFlow.update { state }

    /**
     * Atomically update state with method result
     */
    protected fun updateState(content: (CONTENT) -> CONTENT) = _stateFlow.update(content)

    /**
     * Atomically update state with method result
     */
    protected suspend fun updateStateSuspend(content: suspend (CONTENT) -> CONTENT) = _stateFlow.update { content(it) }

    protected fun sendCommand(command: COMMAND) {
        // Launched so that the caller never suspends while the rendezvous send waits for a
        // collector.
        launch { commandChannel.send(command) }
    }

    /**
     * Resolve event from view
     */
    protected abstract fun onEvent(event: EVENT)

    override fun onCleared() {
        super.onCleared()
        viewModelScopeExHandled.cancel()
    }
}
