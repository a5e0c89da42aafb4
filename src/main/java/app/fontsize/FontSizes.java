package app.fontsize;

import androidx.compose.ui.unit.TextUnitKt;

/** Font sizes as packed TextUnit values, the form compiled Compose calls take them in. */
public final class FontSizes {
    private FontSizes() {
    }

    /** value scale-independent pixels. */
    public static long sp(int value) {
        return TextUnitKt.getSp(value);
    }
}
