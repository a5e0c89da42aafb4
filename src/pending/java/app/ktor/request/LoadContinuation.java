/*
 * invokeSuspend records the resumed value, then re-enters RequestHandler.load with a null first
 * argument and this object. The object also holds a saved callback.
 */
package app.ktor.request;

import callbacks.RequestCallback;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspension state for {@link RequestHandler#load}.
 */
public final class LoadContinuation extends ContinuationImpl {
    public RequestCallback callback;
    public int label;
    public final RequestHandler this$0;
    public Object result;

    public LoadContinuation(RequestHandler requestHandler, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = requestHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE keeps the low bits, so label 1 becomes -2147483647 and still
        // holds step 1.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.load(null, this);
    }
}
