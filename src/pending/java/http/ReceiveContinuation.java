/*
 * Suspension frame for ResponseProcessor.receive. The label and last result persist here, and each
 * resumption calls receive on the same processor with this frame.
 */
package http;

import app.ui.ResponseProcessor;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class ReceiveContinuation extends ContinuationImpl {
    public int label;
    public final ResponseProcessor receiver;
    public Object result;

    public ReceiveContinuation(ResponseProcessor receiver, ContinuationImpl continuation) {
        super(continuation);
        this.receiver = receiver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.receiver.receive(this);
    }
}
