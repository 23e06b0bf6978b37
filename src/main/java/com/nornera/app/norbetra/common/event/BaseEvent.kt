package com.nornera.app.norbetra.common.event

import au.com.ds.ef.Event
import au.com.ds.ef.StatefulContext
import com.norbetra.android.core.logger.Logger

/**
 * Event of the app's state machine.
 */
open class BaseEvent<C : StatefulContext>(name: String) : Event<C>(name) {

    /**
     * Triggers the event only when the current state has a transition on it, so a late callback
     * (a location fix, a finished request) arriving after the flow moved on changes nothing.
     */
    fun triggerSafe() {
        if (isAllowed) {
            trigger()
        } else {
            Logger.datadog("StateMachine", "event $name ignored, not allowed in the current state")
        }
    }
}
