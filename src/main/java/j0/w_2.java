package j0;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * The column layout's measure policy in compiled form (foundation's columnMeasurePolicy). Java,
 * because Kotlin source cannot hand a composer to a composable function.
 */
public final class w_2 {
    private w_2() {
    }

    /** The measure policy of a column with [arrangement] and [alignment]. */
    public static MeasurePolicy a(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
