package runtime;

import androidx.compose.runtime.MutableState;
import p1.y_2;

/** Compose runtime helpers in compiled form (explicit composer and flags), handed on to the runtime. */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class ComposerHelpers {
    private ComposerHelpers() {
    }

    public static int changedFlags(int flags) {
        return y_2.B(flags);
    }

    public static MutableState mutableStateOf(Object value) {
        return y_2.u(value);
    }

    public static int updateChangedFlags(int flags) {
        return y_2.B(flags);
    }

    public static int updateFlags(int flags) {
        return y_2.B(flags);
    }

    public static MutableState updateState(Object value) {
        return y_2.u(value);
    }
}
