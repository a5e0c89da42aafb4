/*
 * Suspension frame for SharingCollector.emit whose public fields keep emit's state across a
 * suspension. invokeSuspend stores the resumed result, flags the label and calls emit again with
 * this frame, so emit can pick up from the saved label.
 */
package flow;
import kotlin.coroutines.Continuation;

import suspending.ContinuationImpl;


public final class CollectContinuation extends ContinuationImpl {
    public SharingCollector flowOwner;
    public Object value;
    public Object result;
    public int label;
    public final SharingCollector owner;

    public CollectContinuation(SharingCollector owner, Continuation continuation2) {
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
