package app.components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** Calls the shared composables with the composer of compiled-form code. */
final class ComponentsBridge {
    private ComponentsBridge() {
    }

    static void emptyState(Modifier modifier, int textRes, Composer composer) {
        ComponentsKt.EmptyStateText(modifier, textRes, composer, 0);
    }
}
