package y1;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

/** rememberSaveable under the compiled code's name (saveable.Saveables). */
public final class l {
    private l() {
    }

    public static Object c(Object[] inputs, Function0 init, Composer composer, int changed) {
        return saveable.Saveables.rememberSaveable(inputs, init, composer, changed);
    }
}
