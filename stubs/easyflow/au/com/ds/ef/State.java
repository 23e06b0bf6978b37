// Stand-in for the EasyFlow fork (au.com.ds.ef) that no package registry serves. Written from the
// app's calls (DriverStateMachine, LoggedState and the common.statemachine / common.event bases), not
// from the fork's source: only the types and members the app uses.
package au.com.ds.ef;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A named state of a flow. States are compared by identity. Handlers added with whenEnter/whenLeave
 * run in the order they were added, each time the flow enters or leaves this state.
 */
public class State<C extends StatefulContext> {
    private final String name;
    private final List<StateHandler<C>> enterHandlers = new CopyOnWriteArrayList<>();
    private final List<StateHandler<C>> leaveHandlers = new CopyOnWriteArrayList<>();

    public State(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public State<C> whenEnter(StateHandler<C> handler) {
        enterHandlers.add(handler);
        return this;
    }

    public State<C> whenLeave(StateHandler<C> handler) {
        leaveHandlers.add(handler);
        return this;
    }

    void callEnter(C context) throws Exception {
        for (StateHandler<C> handler : enterHandlers) {
            handler.call(this, context);
        }
    }

    void callLeave(C context) throws Exception {
        for (StateHandler<C> handler : leaveHandlers) {
            handler.call(this, context);
        }
    }

    @Override
    public String toString() {
        return name;
    }
}
