/*
 * Keeps the local state of ImageCache.collectBitmaps across a suspension, so the loop can pick up
 * again with its iterator, indices, lists and current cache. Resuming calls collectBitmaps again
 * with this object.
 */
package app.bitmap;

import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class LoopContinuation extends ContinuationImpl {
    public List batch;
    public int phase;
    public Iterator cursor;
    public ImageCache current;
    public int outerIndex;
    public int count;
    public List snapshot;
    public int innerIndex;
    public List items;
    public final ImageCache owner;

    public Object result;
    public int flags;

    public LoopContinuation(ImageCache imageCache, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = imageCache;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit in flags marks this object as a frame being resumed.
        this.flags |= Integer.MIN_VALUE;
        ImageCache imageCache = this.owner;
        return imageCache.collectBitmaps(0, 0, this);
    }
}
