/*
 * Resume state for RequestHandler.store. Besides callback, it saves a wo.i_2 request and a
 * ResponseFactory, and invokeSuspend re-enters store with four nulls and this object.
 */
package app.ktor.request;

import callbacks.RequestCallback;
import io.ResponseFactory;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspension state for {@link RequestHandler#store}.
 */
public final class StoreContinuation extends ContinuationImpl {
    public RequestCallback callback;
    public int label;
    public final RequestHandler this$0;
    public wo.i_2 request;
    public Object result;
    public ResponseFactory responseFactory;

    public StoreContinuation(RequestHandler requestHandler, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = requestHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is added without touching the step number, so label 2 becomes -2147483646.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.store(null, null, null, null, this);
    }
}
