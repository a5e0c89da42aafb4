package b0;

import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.OverscrollKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import foundation.OverscrollConfig;
import foundation.OverscrollSpec;

/**
 * Overscroll in compiled form: {@link #a} is the composition local that a scrolling container reads
 * its overscroll settings from, {@link #a(Composer)} remembers the overscroll effect of the
 * composition (the library's rememberOverscrollEffect).
 */
public final class o1_2 {
    public static final ProvidableCompositionLocal<OverscrollConfig> a = OverscrollSpec.local;

    private o1_2() {
    }

    public static OverscrollEffect a(Composer composer) {
        return OverscrollKt.rememberOverscrollEffect(composer, 0);
    }
}
