package app.components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The top bar's back button, called in compiled form (defaults bit 2: the tint is the content colour). */
public final class NavigationButtons {
    private NavigationButtons() {
    }

    public static void navigationButton(Modifier modifier, long tint, Function0<Unit> onClick, Composer composer,
                                        int changed, int defaults) {
        ComponentsKt.BackNavigationButton(modifier, tint, (defaults & 2) != 0, onClick, composer, 0);
    }
}
