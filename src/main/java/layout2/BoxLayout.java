package layout2;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

import layout.BoxPolicies;

/** Box layouts in compiled form (foundation's box measure policy and Spacer). */
public final class BoxLayout {
    private BoxLayout() {
    }

    /** The measure policy of a box that places its children by [alignment]. */
    public static MeasurePolicy measurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return BoxPolicies.measurePolicy(alignment, propagateMinConstraints);
    }

    /** An empty element that only takes the space [modifier] gives it. */
    public static void spacer(Modifier modifier, Composer composer, int changed) {
        SpacerKt.Spacer(modifier, composer, changed);
    }
}
