package j0;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** Row's measure policy in compiled form ([app.layout2.r1_2]), under the name these callers use. */
public final class r1_2 {
    private r1_2() {
    }

    public static MeasurePolicy a(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return app.layout2.r1_2.a(arrangement, alignment, composer, changed);
    }
}
