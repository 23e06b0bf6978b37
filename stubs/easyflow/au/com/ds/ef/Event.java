// Stand-in for the EasyFlow fork (au.com.ds.ef) that no package registry serves. Written from the
// app's calls (DriverStateMachine, LoggedState and the common.statemachine / common.event bases), not
// from the fork's source: only the types and members the app uses.
package au.com.ds.ef;

import au.com.ds.ef.err.LogicViolationError;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A named event. {@code to(state)} declares a transition for a flow definition; once the flow is
 * built the event is bound to it, and {@code trigger()} fires it on that flow's context.
 */
public class Event<C extends StatefulContext> {
    private final String name;
    private final List<EventHandler<C>> handlers = new CopyOnWriteArrayList<>();
    private volatile EasyFlow<C> flow;

    public Event(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public TransitionBuilder<C> to(State<C> target) {
        return new TransitionBuilder<>(this, target);
    }

    public Event<C> whenEvent(EventHandler<C> handler) {
        handlers.add(handler);
        return this;
    }

    /**
     * Fires this event on the context of the flow it belongs to. An event not allowed in the current
     * state is reported to the flow's error handler (strict flows) or ignored.
     */
    public void trigger() {
        EasyFlow<C> f = flow;
        if (f == null) {
            throw new LogicViolationError("Event " + name + " is not part of any flow");
        }
        f.trigger(this);
    }

    /** True when the flow this event belongs to is started and its current state has a transition on it. */
    public boolean isAllowed() {
        EasyFlow<C> f = flow;
        return f != null && f.isAllowed(this);
    }

    void bind(EasyFlow<C> flow) {
        this.flow = flow;
    }

    void callHandlers(State<C> from, State<C> to, C context) throws Exception {
        for (EventHandler<C> handler : handlers) {
            handler.call(this, from, to, context);
        }
    }

    @Override
    public String toString() {
        return name;
    }
}
