/*
 * Entry activity that routes the driver to the screen matching the state machine's current state.
 * onCreate starts the state machine through the application, then injects the dependencies. It
 * logs an analytics event when the launch intent's data carries a marker. Between onResume and
 * onPause it listens on the Otto bus, so a StateChangeEvent reroutes it to the screen for the new
 * state.
 */
package com.nornera.app.norbetra.driver.activity

import android.os.Bundle

import com.nornera.app.norbetra.common.activity.BaseLauncherActivity
import com.nornera.app.norbetra.common.event.StateChangeEvent
import com.nornera.app.norbetra.driver.Analytics
import com.nornera.app.norbetra.driver.DriverApp
import com.nornera.app.norbetra.driver.injection.driverComponent
import com.nornera.app.norbetra.driver.statemachine.DriverStateMachine
import com.squareup.otto.Bus
import com.squareup.otto.Subscribe

import javax.inject.Inject

class DriverLauncherActivity : BaseLauncherActivity() {

    @Inject
    lateinit var driverStateMachine: DriverStateMachine

    @Inject
    lateinit var bus: Bus

    @Inject
    lateinit var analytics: Analytics

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        (application as DriverApp).tryStartDriverStateMachine()
        // Injection must come before the analytics call below, because the lateinit fields throw
        // if read before assignment.
        driverComponent.inject(this)

        val dataString = intent.dataString
        // A null data string skips the check, as does one that does not contain intercom_sdk.
        if (dataString != null && dataString.contains("intercom_sdk")) {
            analytics.event("onAppStartedFromIntercomNotification")
        }
    }

    override fun onResume() {
        super.onResume()
        bus.register(this)
        // Routes on every resume, so returning to this activity always re-evaluates the current
        // state even without a new bus event.
        startActivityByState(driverStateMachine.state)
    }

    override fun onPause() {
        super.onPause()
        // Unregistering here pairs with the register call in onResume, so no state events reach a
        // paused activity.
        bus.unregister(this)
    }

    /**
     * Otto calls this only while the activity is registered; it re-reads the state machine rather
     * than using the event's contents.
     */
    @Subscribe
    fun onStateChange(event: StateChangeEvent) {
        startActivityByState(driverStateMachine.state)
    }
}
