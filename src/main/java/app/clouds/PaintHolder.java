/*
 * Wraps a single Paint; both branches create a flagless Paint, so the argument does not change the
 * result.
 */
package app.clouds;

import android.graphics.Paint;

public final class PaintHolder {
    public final Paint paint;

    public PaintHolder(int i) {
        switch (i) {
            case 1:
                this.paint = new Paint();
                return;
            default:
                this.paint = new Paint();
                return;
        }
    }
}
