/*
 * Wraps the base state in MVIState, starting at Loading, with helpers that read or transform the
 * content only while the state is Content.
 */
package com.norbetra.android.core.mvi

abstract class BaseStatefulViewModel<CONTENT : MVIContent, EVENT : ViewEvent, COMMAND : ViewCommand> :
    BaseViewModel<MVIState<out CONTENT>, EVENT, COMMAND>(MVIState.Loading) {

    protected fun currentContent(): CONTENT? = (currentState() as? MVIState.Content<CONTENT>)?.content

    protected fun updateContent(content: (CONTENT) -> CONTENT) {
        // Loading or Error states are returned unchanged, and the lambda never runs for them.
        updateState {
            (it as? MVIState.Content<CONTENT>)?.let { state ->
                MVIState.Content(content(state.content))
            } ?: it
        }
    }

    protected fun updateStateToContent(content: CONTENT) {
        setState(MVIState.Content(content))
    }
}
