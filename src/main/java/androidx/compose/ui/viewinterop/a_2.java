package androidx.compose.ui.viewinterop;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

/**
 * AndroidView as the build merged it into one class. Java, so that the composable is called in its
 * compiled form with the caller's composer and flags.
 */
public final class a_2 {
    private a_2() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void a(Object factory, Modifier modifier, Object onReset, Object onRelease, Object update,
            Composer composer, int changed, int defaults) {
        AndroidView_androidKt.AndroidView((Function1) factory, modifier, (Function1) onReset, (Function1) onRelease,
                (Function1) update, composer, changed, defaults);
    }
}
