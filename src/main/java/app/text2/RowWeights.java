package app.text2;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Modifier;

/** The weight of a row's child, for compiled rows that have no RowScope at hand. */
final class RowWeights {
    private RowWeights() {
    }

    static Modifier weight(float weight, boolean fill) {
        return RowScopeInstance.INSTANCE.weight(Modifier.Companion, weight, fill);
    }
}
