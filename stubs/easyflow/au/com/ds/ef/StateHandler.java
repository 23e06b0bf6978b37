// Stand-in for the EasyFlow fork (au.com.ds.ef) that no package registry serves. Written from the
// app's calls (DriverStateMachine, LoggedState and the common.statemachine / common.event bases), not
// from the fork's source: only the types and members the app uses.
package au.com.ds.ef;

/** Called when a flow enters or leaves a state. */
public interface StateHandler<C extends StatefulContext> {
    void call(State<C> state, C context) throws Exception;
}
