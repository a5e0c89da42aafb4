package app.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.StateFlow;
import p1.y_2;

/** Compose runtime helpers in compiled form (explicit composer and flags), handed on to the runtime. */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class RuntimeHelpers {
    private RuntimeHelpers() {
    }

    public static State collectAsState(StateFlow flow, Composer composer) {
        return y_2.l(flow, composer);
    }

    public static void launchedEffect(Function2 effect, Object key, Composer composer) {
        y_2.f(effect, key, composer);
    }

    public static void updateNode(Function2 setter, Object value, Composer composer) {
        y_2.y(setter, value, composer);
    }
}
