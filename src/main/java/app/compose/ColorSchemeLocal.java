package app.compose;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** Material3's colour scheme local, which the library keeps module-internal. */
final class ColorSchemeLocal {
    private ColorSchemeLocal() {
    }

    static ProvidableCompositionLocal<ColorScheme> get() {
        return ColorSchemeKt.getLocalColorScheme();
    }
}
