/*
 * Driver-side logged state for the app's state machine, with an empty per-state work hook.
 */
package com.nornera.app.norbetra.driver.statemachine;

import au.com.ds.ef.State;

import com.nornera.app.norbetra.common.statemachine.AbstractLoggedState;

public class LoggedState extends AbstractLoggedState<DriverStateContext> {
    public LoggedState(String id) {
        super(id);
    }

    /**
     * Does nothing for the driver context.
     */
    @Override
    protected void makeWork(State<DriverStateContext> state, DriverStateContext context) {
    }
}
