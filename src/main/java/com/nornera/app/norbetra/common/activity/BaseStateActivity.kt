package com.nornera.app.norbetra.common.activity

import android.content.Intent
import com.nornera.app.norbetra.common.App
import com.nornera.app.norbetra.common.event.StateChangeEvent
import com.nornera.app.norbetra.common.statemachine.AbstractActivityState
import com.nornera.app.norbetra.common.statemachine.BaseStateContext
import com.norbetra.android.core.ProgressCounter
import com.norbetra.android.core.activity.LogActivity
import com.norbetra.android.infra.core.time.ServerTime
import com.squareup.otto.Subscribe
import javax.inject.Inject

/**
 * An activity that shows states of the app's state machine. While resumed it follows the state:
 * a state it shows is handed to handleStateChangeImpl, a state of another activity starts that
 * activity and finishes this one.
 */
abstract class BaseStateActivity : LogActivity() {

    @Inject
    lateinit var mTimeService: ServerTime

    @Inject
    lateinit var mApp: App

    @Inject
    lateinit var progressCounter: ProgressCounter

    private val stateChangeListener = StateChangeListener()
    private var listening = false

    override fun onResume() {
        super.onResume()
        app.bus.register(stateChangeListener)
        listening = true
    }

    override fun onPostResume() {
        super.onPostResume()
        // Changes made while this activity was paused were missed, so the current state is handled
        // now, once the subclass has resumed too (the splash attaches its view in its onResume).
        handleStateChange()
    }

    override fun onPause() {
        if (listening) {
            app.bus.unregister(stateChangeListener)
            listening = false
        }
        super.onPause()
    }

    fun handleStateChange() {
        if (isFinishing) {
            return
        }
        val context: BaseStateContext = App.getStateMachine().context ?: return
        val state = context.state as? AbstractActivityState<*> ?: return
        val activityClass = state.getActivityClass()
        if (activityClass == javaClass) {
            handleStateChangeImpl()
        } else {
            startActivity(Intent(this, activityClass))
            finish(RESULT_OK)
        }
    }

    /**
     * The state machine is in a state this activity shows.
     */
    protected abstract fun handleStateChangeImpl()

    open fun finish(result: Int) {
        setResult(result)
        finish()
    }

    private val app: App
        get() = application as App

    private inner class StateChangeListener {
        @Subscribe
        fun onStateChange(event: StateChangeEvent) {
            handleStateChange()
        }
    }
}
