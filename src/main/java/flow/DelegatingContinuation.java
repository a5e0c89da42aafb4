/*
 * Continuation that reports its own given context while resuming the wrapped caller with each
 * result unchanged. As a stack frame it links to the caller only when the caller is itself a
 * StackFrame; otherwise getCallerFrame returns null and a frame walk stops here.
 */
package flow;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;

import suspending.StackFrame;

public final class DelegatingContinuation implements Continuation, StackFrame {
    public final Continuation caller;

    public final CoroutineContext context;

    public DelegatingContinuation(Continuation continuation2, CoroutineContext context) {
        this.caller = continuation2;
        this.context = context;
    }

    @Override
    public StackFrame getCallerFrame() {
        Continuation continuation2 = this.caller;
        if (continuation2 instanceof StackFrame) {
            return (StackFrame) continuation2;
        }
        return null;
    }

    @Override
    public CoroutineContext getContext() {
        return this.context;
    }

    @Override
    public void resumeWith(Object obj) {
        this.caller.resumeWith(obj);
    }
}
