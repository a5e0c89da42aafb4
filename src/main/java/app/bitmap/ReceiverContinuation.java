/*
 * Keeps the resume value and flags of a suspended ImageCache.decodeBitmap call. invokeSuspend
 * stores the value, sets the sign bit of flags and calls decodeBitmap again with this object.
 */
package app.bitmap;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class ReceiverContinuation extends ContinuationImpl {
    public Object result;
    public int flags;
    public final ImageCache owner;

    public ReceiverContinuation(ImageCache imageCache, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = imageCache;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.decodeBitmap(null, this);
    }
}
