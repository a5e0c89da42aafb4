/*
 * Measure policy that ignores its children and sizes the layout to the smallest size the
 * constraints allow.
 */
package app.ui2;

import collections.ScrollAlignments;
import java.util.List;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import layout.MeasurePolicy;
import units.Constraints;

public final class EmptyMeasurePolicy implements MeasurePolicy {
    /**
     * Shared single instance; the policy keeps no state.
     */
    public static final EmptyMeasurePolicy INSTANCE = new EmptyMeasurePolicy();

    @Override
    public final MeasureResult measure(MeasureScope layoutScope, List list, long constraints) {
        // Example: a width range of 0..400 and a height range of 50..300 give a layout 0 wide and
        // 50 high.
        int width = Constraints.minWidth(constraints);
        int height = Constraints.minHeight(constraints);
        ActionLambda action = new ActionLambda(1);
        return layoutScope.layout(width, height, ScrollAlignments.EMPTY, (Function1) action);
    }
}
