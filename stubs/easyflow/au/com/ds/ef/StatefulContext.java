// Stand-in for the EasyFlow fork (au.com.ds.ef) that no package registry serves. Written from the
// app's calls (DriverStateMachine, LoggedState and the common.statemachine / common.event bases), not
// from the fork's source: only the types and members the app uses.
package au.com.ds.ef;

/**
 * Object a flow runs on: it records the state the flow is in. A context whose state is null has not
 * been started (or was cleared to be started again).
 */
public class StatefulContext {
    @SuppressWarnings("rawtypes")
    private volatile State state;

    public StatefulContext() {
    }

    @SuppressWarnings("rawtypes")
    public State getState() {
        return state;
    }

    @SuppressWarnings("rawtypes")
    public void setState(State state) {
        this.state = state;
    }
}
