package app.layout2;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** Spacer in compiled form (an empty box of the modifier's size), and the navigation-bar padding. */
public final class g2_2 {
    private g2_2() {
    }

    public static void a(Modifier modifier, Composer composer) {
        SpacerKt.Spacer(modifier, composer, 0);
    }

    /** Pads the content clear of the navigation bar. */
    public static Modifier i(Modifier modifier) {
        return WindowInsetsPadding_androidKt.navigationBarsPadding(modifier);
    }
}
