// Stand-in for the EasyFlow fork (au.com.ds.ef) that no package registry serves. Written from the
// app's calls (DriverStateMachine, LoggedState and the common.statemachine / common.event bases), not
// from the fork's source: only the types and members the app uses.
package au.com.ds.ef;

import au.com.ds.ef.err.ExecutionError;
import au.com.ds.ef.err.LogicViolationError;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * A flow built from a start state and a tree of transitions. It runs on one context at a time:
 * start(context) enters the start state, and each event moves the context from its current state
 * to the state the definition gives for that event. Work runs on the executor (by default one
 * background thread); each step sets the new state before the state's entry handlers run, so
 * events triggered from an entry handler see it.
 */
public class EasyFlow<C extends StatefulContext> {
    private final State<C> startState;
    private final boolean strict;
    private final Map<State<C>, Map<Event<C>, State<C>>> transitions = new IdentityHashMap<>();
    private final Set<Throwable> reported = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));

    private volatile Executor executor;
    private volatile ExecutionErrorHandler errorHandler;
    private volatile C context;
    private boolean validate = true;
    private boolean validated;

    EasyFlow(State<C> startState, boolean strict, List<TransitionBuilder<C>> definition) {
        this.startState = startState;
        this.strict = strict;
        Map<TransitionBuilder<C>, Set<State<C>>> walked = new IdentityHashMap<>();
        for (TransitionBuilder<C> transition : definition) {
            add(startState, transition, walked);
        }
    }

    private void add(State<C> from, TransitionBuilder<C> transition, Map<TransitionBuilder<C>, Set<State<C>>> walked) {
        Set<State<C>> froms = walked.computeIfAbsent(transition, t -> Collections.newSetFromMap(new IdentityHashMap<>()));
        if (!froms.add(from)) {
            return;
        }
        Event<C> event = transition.getEvent();
        State<C> target = transition.getTarget();
        Map<Event<C>, State<C>> byEvent = transitions.computeIfAbsent(from, s -> new LinkedHashMap<>());
        State<C> known = byEvent.get(event);
        if (known != null && known != target) {
            throw new LogicViolationError("Event " + event + " in state " + from + " leads both to " + known + " and to " + target);
        }
        byEvent.put(event, target);
        event.bind(this);
        for (TransitionBuilder<C> next : transition.getNext()) {
            add(target, next, walked);
        }
    }

    public EasyFlow<C> executor(Executor executor) {
        this.executor = executor;
        return this;
    }

    /** Lets the flow start although some state it can reach has no way out. */
    public EasyFlow<C> skipValidation() {
        this.validate = false;
        return this;
    }

    /**
     * Failures while the flow runs go to this handler. Without one they are thrown from the
     * executor's task (out of trigger() or start() when the executor runs tasks in place).
     */
    public EasyFlow<C> whenError(ExecutionErrorHandler handler) {
        this.errorHandler = handler;
        return this;
    }

    public C getContext() {
        return context;
    }

    /** Enters the start state on the given context, which must not be in a state already. */
    public void start(C context) {
        if (context == null) {
            throw new IllegalArgumentException("A flow needs a context to start");
        }
        if (context.getState() != null) {
            throw new LogicViolationError("Context is already in state " + context.getState() + "; clear its state to start it again");
        }
        validate();
        this.context = context;
        execute(() -> {
            context.setState(startState);
            run(startState, null, () -> startState.callEnter(context));
        });
    }

    private synchronized void validate() {
        if (!validate || validated) {
            return;
        }
        Set<State<C>> seen = Collections.newSetFromMap(new IdentityHashMap<>());
        check(startState, seen);
        validated = true;
    }

    private void check(State<C> state, Set<State<C>> seen) {
        if (!seen.add(state)) {
            return;
        }
        Map<Event<C>, State<C>> byEvent = transitions.get(state);
        if (byEvent == null || byEvent.isEmpty()) {
            throw new LogicViolationError("State " + state + " has no transition out of it");
        }
        for (State<C> target : byEvent.values()) {
            check(target, seen);
        }
    }

    boolean isAllowed(Event<C> event) {
        C ctx = context;
        return ctx != null && target(stateOf(ctx), event) != null;
    }

    void trigger(Event<C> event) {
        C ctx = context;
        if (ctx == null) {
            throw new LogicViolationError("Event " + event + " triggered before the flow was started");
        }
        execute(() -> fire(event, ctx));
    }

    private void fire(Event<C> event, C ctx) {
        State<C> from = stateOf(ctx);
        State<C> to = target(from, event);
        if (to == null) {
            if (strict) {
                String message = "Event " + event + " is not allowed in state " + from;
                report(new ExecutionError(from, event, new LogicViolationError(message), message));
            }
            return;
        }
        if (!run(from, event, () -> event.callHandlers(from, to, ctx))) {
            return;
        }
        if (!run(from, event, () -> from.callLeave(ctx))) {
            return;
        }
        ctx.setState(to);
        run(to, event, () -> to.callEnter(ctx));
    }

    private interface Step {
        void call() throws Exception;
    }

    /** Runs one handler step; a failure is reported as an ExecutionError at state/event. Returns whether it succeeded. */
    private boolean run(State<C> state, Event<C> event, Step step) {
        try {
            step.call();
            return true;
        } catch (ExecutionError e) {
            // Raised by a nested step (an event triggered from this handler) and not handled there.
            throw e;
        } catch (RuntimeException e) {
            if (reported.contains(e)) {
                // Thrown by the error handler of a nested step: already reported once.
                throw e;
            }
            report(new ExecutionError(state, event, e, "Handler failed in state " + state + (event != null ? " on event " + event : "")));
            return false;
        } catch (Exception e) {
            report(new ExecutionError(state, event, e, "Handler failed in state " + state + (event != null ? " on event " + event : "")));
            return false;
        }
    }

    private void report(ExecutionError error) {
        ExecutionErrorHandler handler = errorHandler;
        if (handler == null) {
            throw error;
        }
        try {
            handler.call(error);
        } catch (RuntimeException e) {
            reported.add(e);
            throw e;
        }
    }

    @SuppressWarnings("unchecked")
    private State<C> stateOf(C ctx) {
        return (State<C>) ctx.getState();
    }

    private State<C> target(State<C> from, Event<C> event) {
        if (from == null) {
            return null;
        }
        Map<Event<C>, State<C>> byEvent = transitions.get(from);
        return byEvent == null ? null : byEvent.get(event);
    }

    private void execute(Runnable task) {
        Executor e = executor;
        if (e == null) {
            synchronized (this) {
                if (executor == null) {
                    executor = Executors.newSingleThreadExecutor(r -> {
                        Thread thread = new Thread(r, "EasyFlow");
                        thread.setDaemon(true);
                        return thread;
                    });
                }
                e = executor;
            }
        }
        e.execute(task);
    }
}
