/*
 * Holds the saved state of a suspended MappingCollector.emit call and, when resumed, stores the
 * result and calls emit again with itself.
 */
package app.coroutines2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {

    public Object gResult;

    /**
     * This is the state label. After a resume, a label of 2 reads as 0x80000002, which is a
     * negative int.
     */
    public int gLabel;

    public final MappingCollector emitter;

    public EmitContinuation(MappingCollector emitter, Continuation completion) {
        super(completion);

        this.emitter = emitter;
    }

    @Override
    public final Object invokeSuspend(Object result) {

        this.gResult = result;
        // Set the sign bit to mark the call as a resumption
        gLabel = gLabel | 0x80000000;

        return emitter.emit(null, this);

    }
}
