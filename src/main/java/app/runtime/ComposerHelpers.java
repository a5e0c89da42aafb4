package app.runtime;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import p1.y_2;

/** Compose runtime helpers in compiled form (explicit composer and flags), handed on to the runtime. */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class ComposerHelpers {
    private ComposerHelpers() {
    }

    public static void applySetter(Function2 setter, Object value, Composer composer) {
        y_2.y(setter, value, composer);
    }

    public static int changedFlags(int flags) {
        return y_2.B(flags);
    }

    public static CoroutineScope createCoroutineScope(Composer composer) {
        return y_2.m(composer);
    }

    public static State derivedStateOf(Function0 calculation) {
        return y_2.o(calculation);
    }

    public static int updateChangedFlags(int flags) {
        return y_2.B(flags);
    }

    public static void updateNode(Function2 setter, Object value, Composer composer) {
        y_2.y(setter, value, composer);
    }
}
