/*
 * Coroutine body that sets a bitmap as the device wallpaper through WallpaperManager, choosing the
 * target screen from mode. The coroutine runtime calls invoke with a scope and a continuation.
 * invoke asks create for a fresh instance carrying the same manager, bitmap and mode, then runs
 * invokeSuspend on it. invokeSuspend returns the wallpaper ID boxed as an Integer. The body never
 * suspends, so setBitmap blocks the calling thread.
 */
package app.preview;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.Rect;

import java.io.IOException;

import app.ui.ComposeUtilsKt;



import kotlin.coroutines.Continuation;

import yo.SuspendLambda;


public final class WallpaperBitmapSetter extends SuspendLambda implements Function2<Object, Object, Object> {
    
    public final Bitmap bitmap;
    public final WallpaperManager manager;
    /**
     * 0 targets the home screen (flag 1, FLAG_SYSTEM); any other value targets the lock screen
     * (flag 2, FLAG_LOCK).
     */
    public final int mode;
    
    public WallpaperBitmapSetter(final WallpaperManager manager, final Bitmap bitmap, final Continuation continuation2, final int mode) {
        super(2, continuation2);
        this.mode = mode;
        this.manager = manager;
        this.bitmap = bitmap;
    }
    
    @Override
    public final Continuation create(final Object o, final Continuation continuation2) {
        final int mode = this.mode;
        final Bitmap bitmap = this.bitmap;
        final WallpaperManager manager = this.manager;
        switch (mode) {
            default: {
                // Any nonzero mode is normalized to 1 here, and invokeSuspend treats 1 the same as
                // every other nonzero value.
                return (Continuation)new WallpaperBitmapSetter(manager, bitmap, (Continuation)continuation2, 1);
            }
            case 0: {
                return (Continuation)new WallpaperBitmapSetter(manager, bitmap, (Continuation)continuation2, 0);
            }
        }
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        final int mode = this.mode;
        final CoroutineScope coroutineScope = (CoroutineScope)o;
        final Continuation continuation2 = (Continuation)o2;
        switch (mode) {
            default: {
                return ((WallpaperBitmapSetter)this.create((Object)coroutineScope, (Continuation)continuation2)).invokeSuspend(Unit.INSTANCE);
            }
            case 0: {
                return ((WallpaperBitmapSetter)this.create((Object)coroutineScope, (Continuation)continuation2)).invokeSuspend(Unit.INSTANCE);
            }
        }
    }
    
    @Override
    public final Object invokeSuspend(final Object o) {
        final int mode = this.mode;
        final WallpaperManager manager = this.manager;
        final Bitmap bitmap = this.bitmap;
        try {
            switch (mode) {
                default: {
                    // The resumed value passes through this check before the wallpaper is written.
                    ComposeUtilsKt.throwIfFailure(o);
                    // A null crop hint uses the whole bitmap, true allows backup, and flag 2
                    // writes only the lock screen wallpaper.
                    final int setBitmap = manager.setBitmap(bitmap, (Rect)null, true, 2);
                    return new Integer(setBitmap);
                }
                case 0: {
                    ComposeUtilsKt.throwIfFailure(o);
                    final int setBitmap = manager.setBitmap(bitmap, (Rect)null, true, 1);
                    return new Integer(setBitmap);
                }
            }
        } catch (final IOException e) {
            // sneakyThrow itself throws, so this throw is never reached; it only tells the
            // compiler that the branch ends here.
            throw WallpaperBitmapSetter.<RuntimeException>sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original IOException propagates unchanged and
        // unwrapped.
        throw (T) thrown;
    }
}
