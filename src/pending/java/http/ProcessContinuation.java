/*
 * Suspension frame for ResponseProcessor.process. On resumption it stores the result, sets the top
 * bit of the label and calls process again with a null first argument and this frame.
 */
package http;

import app.ui.ResponseProcessor;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class ProcessContinuation extends ContinuationImpl {
    public final ResponseProcessor processor;
    public int label;
    public Object result;

    public ProcessContinuation(ResponseProcessor processor, ContinuationImpl continuation) {
        super(continuation);
        this.processor = processor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.processor.process(null, this);
    }
}
