package com.nornera.app.norbetra.common.activity

import android.content.Intent
import au.com.ds.ef.State
import com.nornera.app.norbetra.common.statemachine.AbstractActivityState
import com.norbetra.android.core.activity.LogActivity

/**
 * Entry of the app: it shows nothing, it opens the activity of the state machine's current state
 * and steps aside.
 */
abstract class BaseLauncherActivity : LogActivity() {

    /**
     * Opens the activity of the state and finishes the launcher; a state without an activity (or
     * no state yet) leaves the launcher waiting for the next state change.
     */
    fun startActivityByState(state: State<*>?) {
        val activityState = state as? AbstractActivityState<*> ?: return
        if (isFinishing) {
            return
        }
        val intent = Intent(this, activityState.getActivityClass())
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        startActivity(intent)
        finish()
    }
}
