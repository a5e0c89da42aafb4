package runtime;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import p1.y_2;

/** Updater.set in compiled form: applies a node setter when the value is new. */
@SuppressWarnings("rawtypes")
public final class NodeUpdater {
    private NodeUpdater() {
    }

    public static void set(Function2 setter, Object value, Composer composer) {
        y_2.y(setter, value, composer);
    }
}
