package runtime;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidedValue;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import p1.y_2;

/** Compose runtime helpers in compiled form (explicit composer and flags), handed on to the runtime. */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class RuntimeHelpers {
    private RuntimeHelpers() {
    }

    public static void applySet(Function2 setter, Object value, Composer composer) {
        y_2.y(setter, value, composer);
    }

    public static void disposableEffect(Object key, Function1 effect, Composer composer) {
        y_2.c(key, effect, composer);
    }

    public static void provide(ProvidedValue value, Function2 content, Composer composer, int changed) {
        y_2.b(new ProvidedValue[]{value}, content, composer, changed);
    }

    public static MutableState stateOf(Object value) {
        return y_2.u(value);
    }
}
