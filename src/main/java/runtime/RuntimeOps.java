package runtime;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import p1.y_2;

/** Compose runtime helpers in compiled form (explicit composer and flags), handed on to the runtime. */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class RuntimeOps {
    private RuntimeOps() {
    }

    public static void applyUpdate(Function2 setter, Object value, Composer composer) {
        y_2.y(setter, value, composer);
    }

    public static State derivedStateOf(Function0 calculation) {
        return y_2.o(calculation);
    }

    public static void launchedEffect(Function2 effect, Object key, Composer composer) {
        y_2.f(effect, key, composer);
    }
}
