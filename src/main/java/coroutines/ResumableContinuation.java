/*
 * Coroutine wrapper around a delegate continuation, which it resumes either through its dispatcher
 * or directly. It exposes the delegate as its caller frame so stack-trace walking passes through
 * to it, and it always reports itself cancellable. Subclasses may override onCancellation, which
 * does nothing here.
 */
package coroutines;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.CoroutineStackFrame;
import core.AbstractContinuation;
import core.CoroutineLauncher;
import kotlinx.coroutines.internal.DispatchedContinuationKt;

public class ResumableContinuation extends AbstractContinuation implements CoroutineStackFrame {
    public final Continuation continuation;

    public ResumableContinuation(Continuation delegate, CoroutineContext context) {
        super(context, true, true);
        this.continuation = delegate;
    }

    @Override
    public final boolean isCancellable() {
        return true;
    }

    public void onCancellation() {
    }

    @Override
    public final CoroutineStackFrame getCallerFrame() {
        // Returns the delegate only when it is itself a stack frame; otherwise the frame chain
        // ends here with null.
        Continuation continuation2 = this.continuation;

        CoroutineStackFrame coroutineStackFrame;
        if (continuation2 instanceof CoroutineStackFrame) {
            coroutineStackFrame = (CoroutineStackFrame) continuation2;
        } else {
            coroutineStackFrame = null;
        }

        return coroutineStackFrame;
    }

    @Override
    public final StackTraceElement getStackTraceElement() {
        // No frame of its own to report, as in kotlinx-coroutines' ScopeCoroutine.
        return null;
    }

    @Override
    public void resumeCancellable(Object state) {
        // intercepted wraps the delegate with its context's dispatcher, so resumeCancellableWith
        // can dispatch to another thread and check cancellation before resuming.
        Continuation delegate = IntrinsicsKt.intercepted(this.continuation);
        Object result = CoroutineLauncher.wrapSuccess(state);
        DispatchedContinuationKt.resumeCancellableWith(delegate, result);
    }

    @Override
    public void resumeDirect(Object state) {
        // Skips interception: the delegate resumes on the current thread with the wrapped state.
        this.continuation.resumeWith(CoroutineLauncher.wrapSuccess(state));
    }
}
