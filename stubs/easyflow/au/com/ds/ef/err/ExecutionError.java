// Stand-in for the EasyFlow fork (au.com.ds.ef) that no package registry serves. Written from the
// app's calls (DriverStateMachine, LoggedState and the common.statemachine / common.event bases), not
// from the fork's source: only the types and members the app uses.
package au.com.ds.ef.err;

import au.com.ds.ef.Event;
import au.com.ds.ef.State;

/**
 * A failure while a flow ran, with the state and event it happened at (either may be null: no event
 * when the start state is entered). The cause is the handler's exception or a LogicViolationError.
 */
public class ExecutionError extends RuntimeException {
    private final State<?> state;
    private final Event<?> event;

    public ExecutionError(State<?> state, Event<?> event, Throwable cause, String message) {
        super(message, cause);
        this.state = state;
        this.event = event;
    }

    public State<?> getState() {
        return state;
    }

    public Event<?> getEvent() {
        return event;
    }
}
