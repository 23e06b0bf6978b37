// Stand-in for the EasyFlow fork (au.com.ds.ef) that no package registry serves. Written from the
// app's calls (DriverStateMachine, LoggedState and the common.statemachine / common.event bases), not
// from the fork's source: only the types and members the app uses.
package au.com.ds.ef.err;

/** The flow was used against its definition: an event not allowed in the current state, a bad definition, a double start. */
public class LogicViolationError extends RuntimeException {
    public LogicViolationError(String message) {
        super(message);
    }
}
