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
}
