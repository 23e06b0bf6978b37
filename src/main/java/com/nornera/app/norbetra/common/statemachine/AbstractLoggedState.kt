package com.nornera.app.norbetra.common.statemachine

import au.com.ds.ef.State
import au.com.ds.ef.StatefulContext
import com.nornera.app.norbetra.common.App
import com.norbetra.android.core.logger.Logger

/**
 * A state whose work needs a logged-in user: on entry makeWork runs only when a user is logged in.
 */
abstract class AbstractLoggedState<C : StatefulContext>(id: String) : State<C>(id) {

    init {
        whenEnter { state, context ->
            if (App.getUser().isLoggedIn) {
                makeWork(state, context)
            } else {
                Logger.datadog("StateMachine", "state $name entered without a logged-in user")
            }
        }
    }

    protected abstract fun makeWork(state: State<C>, context: C)
}
