package a4;

import androidx.tracing.Trace;

/**
 * Trace helpers under the name the compiled callers use.
 */
public final class a_2 {
    private a_2() {
    }

    /** Sets the trace counter name to value. */
    public static void R(int value, String name) {
        Trace.setCounter(name, value);
    }

    /** Turns reordering of the canvas' child draws on or off (SDK 29 and up: Canvas.enableZ/disableZ). */
    @android.annotation.TargetApi(29)
    public static void l(android.graphics.Canvas canvas, boolean enable) {
        if (enable) {
            canvas.enableZ();
        } else {
            canvas.disableZ();
        }
    }
}
