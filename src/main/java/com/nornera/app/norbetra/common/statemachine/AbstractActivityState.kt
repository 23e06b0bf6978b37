package com.nornera.app.norbetra.common.statemachine

import au.com.ds.ef.State
import au.com.ds.ef.StatefulContext
import com.nornera.app.norbetra.common.App
import com.nornera.app.norbetra.common.event.StateChangeEvent

/**
 * A state shown by an activity. Entering it posts a StateChangeEvent, so the activity on screen
 * either handles the state or hands over to the activity of the state.
 */
abstract class AbstractActivityState<C : StatefulContext>(name: String) : State<C>(name) {

    init {
        whenEnter { state, _ -> App.busPost(StateChangeEvent(state)) }
    }

    abstract fun getActivityClass(): Class<*>
}
