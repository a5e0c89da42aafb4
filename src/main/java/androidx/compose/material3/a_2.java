package androidx.compose.material3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

/**
 * Material 3's Switch as the build merged it into one class, without thumb content or an own
 * interaction source. Java, so that the composable is called in its compiled form with the
 * caller's composer; only the force bit of the caller's flags is kept, so Switch compares its
 * arguments itself.
 */
public final class a_2 {
    private a_2() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void a(boolean checked, Function1<?, ?> onCheckedChange, Modifier modifier, boolean enabled, Object colors,
            Composer composer, int changed) {
        int defaults = 8 | 64 | (colors == null ? 32 : 0);
        SwitchKt.Switch(checked, (Function1) onCheckedChange, modifier, null, enabled, (SwitchColors) colors, null, composer,
                changed & 1, defaults);
    }
}
