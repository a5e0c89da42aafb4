/*
 * Suspension frame for ResponseProcessor.transform that carries an index, value, content lambda,
 * hash and response across suspensions. Resuming calls transform with a null first argument and
 * this frame.
 */
package http;

import app.ui.ResponseProcessor;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.SuspendLambda;
public final class TransformContinuation extends ContinuationImpl {
    public int label;
    public final ResponseProcessor transformer;
    public int index;
    public Object value;
    public SuspendLambda content;
    public int hash;
    public ResponseBase response;
    public Object result;

    public TransformContinuation(ResponseProcessor transformer, ContinuationImpl continuation) {
        super(continuation);
        this.transformer = transformer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the top bit is set, so label 2 becomes 0x80000002 and the saved step in the low
        // bits survives.
        this.label |= Integer.MIN_VALUE;
        return this.transformer.transform(null, this);
    }
}
