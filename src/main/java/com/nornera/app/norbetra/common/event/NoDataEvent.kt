package com.nornera.app.norbetra.common.event

import com.nornera.app.norbetra.common.App
import com.nornera.app.norbetra.common.statemachine.BaseStateContext

/**
 * Event for data that could not be loaded: the error is kept in the context, so the state entered
 * can show what went wrong.
 */
class NoDataEvent<C : BaseStateContext>(name: String) : BaseEvent<C>(name) {

    fun trigger(e: Throwable) {
        val context: BaseStateContext? = App.getStateMachine().context
        context?.lastRetrofitError = e
        trigger()
    }
}
