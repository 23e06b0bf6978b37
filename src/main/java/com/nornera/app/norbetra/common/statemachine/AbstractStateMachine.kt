package com.nornera.app.norbetra.common.statemachine

/**
 * The app's state machine: started once, restartable, its context holds the current state.
 */
interface AbstractStateMachine<C : BaseStateContext> {

    val context: C

    fun start(traceString: String)

    fun restart()
}
