package j0;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** Box's measure policy ([app.layout2.MeasurePolicies#box]), under the name these callers use. */
public final class o_2 {
    private o_2() {
    }

    public static MeasurePolicy d(Alignment alignment, boolean propagateMinConstraints) {
        return app.layout2.MeasurePolicies.box(alignment, propagateMinConstraints);
    }
}
