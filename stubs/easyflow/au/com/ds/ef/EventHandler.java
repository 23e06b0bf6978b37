// Stand-in for the EasyFlow fork (au.com.ds.ef) that no package registry serves. Written from the
// app's calls (DriverStateMachine, LoggedState and the common.statemachine / common.event bases), not
// from the fork's source: only the types and members the app uses.
package au.com.ds.ef;

/** Called when an event fires, before the flow leaves {@code from} for {@code to}. */
public interface EventHandler<C extends StatefulContext> {
    void call(Event<C> event, State<C> from, State<C> to, C context) throws Exception;
}
