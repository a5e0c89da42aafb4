package app.di;

import androidx.compose.runtime.saveable.Saver;
import androidx.compose.ui.graphics.Shadow;
import androidx.compose.ui.text.SaversKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.intl.LocaleList;
import androidx.compose.ui.text.style.BaselineShift;
import androidx.compose.ui.text.style.TextDecoration;
import androidx.compose.ui.text.style.TextGeometricTransform;
import androidx.compose.ui.unit.TextUnit;

import kotlin.jvm.functions.Function1;

/**
 * Compose text's savers of the span style parts, as the compiled span style restorer reads them:
 * each holds its saver's restore function (in both c and d).
 */
public final class c0_2 {
    private c0_2() {
    }

    /** Restores a saved value through one saver. */
    public static final class Restorer {
        public final Function1<Object, Object> c;
        public final Function1<Object, Object> d;

        @SuppressWarnings({"rawtypes", "unchecked"})
        Restorer(Saver saver) {
            Function1<Object, Object> restore = value -> value == null ? null : saver.restore(value);
            c = restore;
            d = restore;
        }
    }

    /** Font sizes and letter spacings. */
    public static final Restorer q = new Restorer(SaversKt.getSaver(TextUnit.Companion));
    /** Font weights. */
    public static final Restorer m = new Restorer(SaversKt.getSaver(FontWeight.Companion));
    /** Baseline shifts. */
    public static final Restorer n = new Restorer(SaversKt.getSaver(BaselineShift.Companion));
    /** Geometric transforms. */
    public static final Restorer k = new Restorer(SaversKt.getSaver(TextGeometricTransform.Companion));
    /** Locale lists. */
    public static final Restorer s = new Restorer(SaversKt.getSaver(LocaleList.Companion));
    /** Decorations. */
    public static final Restorer j = new Restorer(SaversKt.getSaver(TextDecoration.Companion));
    /** Shadows. */
    public static final Restorer o = new Restorer(SaversKt.getSaver(Shadow.Companion));
}
