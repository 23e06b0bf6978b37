// Stand-in for the EasyFlow fork (au.com.ds.ef) that no package registry serves. Written from the
// app's calls (DriverStateMachine, LoggedState and the common.statemachine / common.event bases), not
// from the fork's source: only the types and members the app uses.
package au.com.ds.ef;

import java.util.Arrays;

/**
 * Entry point of a flow definition: {@code from(strict, startState).transit(...)} gives the flow.
 * In a strict flow, triggering an event that the current state has no transition for is an error
 * (an ExecutionError caused by a LogicViolationError, sent to whenError); otherwise it is ignored.
 */
public class AdlerFlowBuilder<C extends StatefulContext> {
    private final boolean strict;
    private final State<C> startState;

    private AdlerFlowBuilder(boolean strict, State<C> startState) {
        if (startState == null) {
            throw new IllegalArgumentException("A flow needs a start state");
        }
        this.strict = strict;
        this.startState = startState;
    }

    public static <C extends StatefulContext> AdlerFlowBuilder<C> from(boolean strict, State<C> startState) {
        return new AdlerFlowBuilder<>(strict, startState);
    }

    @SafeVarargs
    public final EasyFlow<C> transit(TransitionBuilder<C>... transitions) {
        return new EasyFlow<>(startState, strict, Arrays.asList(transitions));
    }
}
