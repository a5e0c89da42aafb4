package runtime;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.StateFlow;
import p1.y_2;

/** Compose runtime helpers in compiled form (explicit composer and flags), handed on to the runtime. */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class RuntimeCalls {
    private RuntimeCalls() {
    }

    public static State collectAsState(StateFlow flow, Composer composer) {
        return y_2.l(flow, composer);
    }

    public static void launchEffect(Function2 effect, Object key, Composer composer) {
        y_2.f(effect, key, composer);
    }

    public static MutableState mutableStateOf(Object value) {
        return y_2.u(value);
    }

    public static void provideLocal(ProvidedValue value, Function2 content, Composer composer, int changed) {
        y_2.b(new ProvidedValue[]{value}, content, composer, changed);
    }

    public static void setNodeValue(Function2 setter, Object value, Composer composer) {
        y_2.y(setter, value, composer);
    }
}
