package flow;

import continuations.Continuation2;
import continuations.ExecutionContext;
import suspending.StackFrame;

/**
 * Forwards results to the caller but reports its own context. This lets a different context be
 * attached without changing where results are delivered.
 */
public final class DelegatingContinuation implements Continuation2, StackFrame {
    public final Continuation2 caller;

    public final ExecutionContext context;

    public DelegatingContinuation(Continuation2 continuation2, ExecutionContext context) {
        this.caller = continuation2;
        this.context = context;
    }

    @Override
    public StackFrame getCallerFrame() {
        Continuation2 continuation2 = this.caller;
        if (continuation2 instanceof StackFrame) {
            return (StackFrame) continuation2;
        }
        return null;
    }

    @Override
    public ExecutionContext getContext() {
        return this.context;
    }

    @Override
    public void resumeWith(Object obj) {
        this.caller.resumeWith(obj);
    }
}
