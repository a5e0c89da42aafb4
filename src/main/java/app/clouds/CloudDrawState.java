/*
 * Holds the per-draw state for a cloud: an ImageCache reference, an alpha that starts at 0, a
 * Paint, and a nanoTime timestamp.
 */
package app.clouds;

import android.graphics.Paint;

import app.bitmap.ImageCache;

public final class CloudDrawState {
    public int alpha;
    public final ImageCache imageCache;
    public long lastUpdateTimeNanos;
    public final Paint paint;

    /**
     * Every mode stores the cache and the current System.nanoTime value. Mode 2 builds a Paint
     * with no flags, and any other mode passes flag 1 (ANTI_ALIAS_FLAG).
     */
    public CloudDrawState(ImageCache imageCache, int i) {
        switch (i) {
            case 1:
                this.imageCache = imageCache;
                this.lastUpdateTimeNanos = System.nanoTime();
                this.paint = new Paint(1);
                return;
            case 2:
                this.imageCache = imageCache;
                this.lastUpdateTimeNanos = System.nanoTime();
                this.paint = new Paint();
                return;
            default:
                this.imageCache = imageCache;
                this.lastUpdateTimeNanos = System.nanoTime();
                this.paint = new Paint(1);
                return;
        }
    }
}
