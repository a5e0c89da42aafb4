package app.holder;

import androidx.compose.ui.unit.TextUnitKt;

/**
 * Text sizes in the compiled code's form: a packed TextUnit (Java, since Kotlin sources can't
 * read a TextUnit's packed value).
 */
public final class a2_2 {
    private a2_2() {
    }

    /** value scale-independent pixels, as the packed value of Compose's TextUnit. */
    public static long w(int value) {
        return TextUnitKt.getSp(value);
    }
}
