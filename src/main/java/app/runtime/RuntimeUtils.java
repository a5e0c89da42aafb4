package app.runtime;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import p1.y_2;

/** Compose runtime helpers in compiled form (explicit composer and flags), handed on to the runtime. */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class RuntimeUtils {
    private RuntimeUtils() {
    }

    public static void applyUpdate(Function2 setter, Object value, Composer composer) {
        y_2.y(setter, value, composer);
    }

    public static int updateChangedFlags(int flags) {
        return y_2.B(flags);
    }
}
