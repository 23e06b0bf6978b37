// Stand-in for the EasyFlow fork (au.com.ds.ef) that no package registry serves. Written from the
// app's calls (DriverStateMachine, LoggedState and the common.statemachine / common.event bases), not
// from the fork's source: only the types and members the app uses.
package au.com.ds.ef;

import au.com.ds.ef.err.ExecutionError;

/** Receives what went wrong while a flow ran: a failing handler, or an event not allowed. */
public interface ExecutionErrorHandler {
    void call(ExecutionError error);
}
