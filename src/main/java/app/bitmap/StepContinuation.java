/*
 * Keeps the state of a suspended ImageCache bitmap transform: the pending BitmapUtils, the
 * WallpaperSource, a stage and an offset stay in fields between resumptions.
 */
package app.bitmap;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import wallpaper.scene.WallpaperSource;

public final class StepContinuation extends ContinuationImpl {
    public BitmapUtils pending;
    public WallpaperSource value;
    public int stage;
    public int offset;
    public Object result;
    public int flags;
    public final ImageCache owner;

    public StepContinuation(ImageCache imageCache, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = imageCache;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        ImageCache imageCache = this.owner;
        // Resuming goes through the static Companion.transformBitmap, which receives the owning
        // cache as an argument along with this continuation.
        return ImageCache.Companion.transformBitmap(imageCache, null, 0, 0, this);
    }
}
