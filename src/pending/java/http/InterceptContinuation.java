/*
 * Suspension frame for IconResources.intercept that holds only the resume label and result. On
 * resumption it re-enters intercept with a null first argument and this frame.
 */
package http;

import continuation.Continuation2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import icons.IconResources;

public final class InterceptContinuation extends ContinuationImpl {
    public int label;
    public Object result;

    public InterceptContinuation(Continuation2 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return IconResources.intercept(null, this);
    }
}
