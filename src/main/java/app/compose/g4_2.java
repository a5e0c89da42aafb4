package app.compose;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * A scope that carries a row's content in compiled form (scope, composer, changed flags); the
 * callers lay it out in a Row and run [f] there.
 */
public final class g4_2 {
    public final Function3<RowScope, Composer, Integer, Unit> f;

    public g4_2(Function3<RowScope, Composer, Integer, Unit> f) {
        this.f = f;
    }
}
