// Stand-in for the EasyFlow fork (au.com.ds.ef) that no package registry serves. Written from the
// app's calls (DriverStateMachine, LoggedState and the common.statemachine / common.event bases), not
// from the fork's source: only the types and members the app uses.
package au.com.ds.ef;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * One transition of a flow definition: {@code event} leads to {@code target}. The transitions given to
 * {@code transit(...)} start from {@code target}, so a definition reads as a tree of paths.
 */
public class TransitionBuilder<C extends StatefulContext> {
    private final Event<C> event;
    private final State<C> target;
    private final List<TransitionBuilder<C>> next = new ArrayList<>();

    TransitionBuilder(Event<C> event, State<C> target) {
        if (event == null || target == null) {
            throw new IllegalArgumentException("A transition needs an event and a target state");
        }
        this.event = event;
        this.target = target;
    }

    @SafeVarargs
    public final TransitionBuilder<C> transit(TransitionBuilder<C>... transitions) {
        Collections.addAll(next, transitions);
        return this;
    }

    Event<C> getEvent() {
        return event;
    }

    State<C> getTarget() {
        return target;
    }

    List<TransitionBuilder<C>> getNext() {
        return next;
    }
}
