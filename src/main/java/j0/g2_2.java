package j0;

import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** Spacer in compiled form ([app.layout2.g2_2]) and the system-bars padding, under the names these callers use. */
public final class g2_2 {
    private g2_2() {
    }

    /** A Spacer of the modifier's size. */
    public static void a(Modifier modifier, Composer composer) {
        app.layout2.g2_2.a(modifier, composer);
    }

    /** Pads the content clear of the status and navigation bars. */
    public static Modifier j(Modifier modifier) {
        return WindowInsetsPadding_androidKt.systemBarsPadding(modifier);
    }
}
