package runtime;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import p1.y_2;

/** Compose runtime helpers in compiled form (explicit composer and flags), handed on to the runtime. */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    public static void update(Function2 setter, Object value, Composer composer) {
        y_2.y(setter, value, composer);
    }

    public static int updateChangedFlags(int flags) {
        return y_2.B(flags);
    }
}
