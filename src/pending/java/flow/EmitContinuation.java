/*
 * Suspension frame for SafeEmitter.emit that holds the result and label. invokeSuspend saves the
 * resumed result, flags the label and calls emit again with this frame.
 */
package flow;
import kotlin.coroutines.Continuation;

import suspending.ContinuationImpl;


public final class EmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SafeEmitter owner;

    public EmitContinuation(SafeEmitter owner, Continuation continuation2) {
        super(continuation2);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The high bit marks that the call resumes a suspended emit.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
