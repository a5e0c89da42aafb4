/*
 * Layout modifier node that makes its child scrollable along one axis. measure lets the child grow
 * without bound along the axis set by vertical, caps the reported size at the incoming
 * constraints, reports the overflow to the ScrollState, and places the child through ActionLambda2
 * kind 0, which shifts it by the clamped scroll value. applySemantics exposes the current and
 * maximum scroll values to accessibility.
 */
package app.ui2;
import androidx.compose.foundation.ScrollState;

import androidx.compose.ui.node.LayoutModifierNode;
import app.session.LayoutAwareNode;
import app.session.LayoutNodeScope;
import app.session.MeasureNode;
import collections.ScrollAlignments;
import androidx.compose.foundation.gestures.Orientation;
import layout.LayoutResult;
import layout.LayoutScope;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import reflection.LazyKt;
import kotlin.reflect.KMutableProperty1;
import androidx.compose.ui.semantics.ScrollAxisRange;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import units.Constraints;

public final class ScrollLayoutNode extends LayoutModifierNode implements MeasureNode, LayoutAwareNode {
    /**
     * Read during placement and semantics, and written during measure.
     */
    public ScrollState state;
    /**
     * True for vertical scrolling, false for horizontal.
     */
    public boolean vertical;

    @Override
    public final int maxIntrinsicHeight(LayoutNodeScope layoutNodeScope, MeasureScope measureScope, int size) {
        // The width intrinsics replace the given size with Integer.MAX_VALUE when vertical. The
        // height intrinsics do so when horizontal.
        return measureScope.maxIntrinsicHeight(this.vertical ? size : Integer.MAX_VALUE);
    }

    @Override
    public final int maxIntrinsicWidth(LayoutNodeScope layoutNodeScope, MeasureScope measureScope, int size) {
        return measureScope.maxIntrinsicWidth(this.vertical ? Integer.MAX_VALUE : size);
    }

    @Override
    public final int minIntrinsicHeight(LayoutNodeScope layoutNodeScope, MeasureScope measureScope, int size) {
        return measureScope.minIntrinsicHeight(!this.vertical ? Integer.MAX_VALUE : size);
    }

    @Override
    public final int minIntrinsicWidth(LayoutNodeScope layoutNodeScope, MeasureScope measureScope, int size) {
        return measureScope.minIntrinsicWidth(this.vertical ? Integer.MAX_VALUE : size);
    }

    @Override
    public final LayoutResult measure(LayoutScope layoutScope, MeasureScope measureScope, long constraints) {
        Orientation orientation = this.vertical ? Orientation.Vertical : Orientation.Horizontal;
        // Checks the constraints for the chosen orientation before measuring.
        LazyKt.checkScrollConstraints(constraints, orientation);
        int maxHeight = this.vertical ? Integer.MAX_VALUE : Constraints.maxHeight(constraints);
        // Content is measured without a bound along the scroll axis.
        MeasureResult placeable = measureScope.measure(Constraints.copy(0, constraints, this.vertical ? Constraints.maxWidth(constraints) : Integer.MAX_VALUE, 0, maxHeight, 5));
        int contentWidth = placeable.width;
        // Each side is capped at its maximum constraint; smaller content keeps its own size.
        int width = contentWidth > Constraints.maxWidth(constraints) ? Constraints.maxWidth(constraints) : contentWidth;
        int contentHeight = placeable.height;
        int height = contentHeight > Constraints.maxHeight(constraints) ? Constraints.maxHeight(constraints) : contentHeight;
        // Example: vertical, max height 800, content 1200 tall gives height 800 and range 400;
        // content 500 tall gives height 500 and range 0.
        int scrollRange = this.vertical ? placeable.height - height : placeable.width - width;
        // The scroll range is what setViewport receives, while scrollOffset gets the visible size
        // along the axis.
        this.state.setViewport(scrollRange);
        this.state.scrollOffset.set(this.vertical ? height : width);
        // The range is passed as the limit, so placement never shifts the content past its end.
        return layoutScope.layout(width, height, ScrollAlignments.EMPTY, new ActionLambda2(this, scrollRange, placeable));
    }

    @Override
    public final void applySemantics(SemanticsPropertyReceiver receiver) {
        // A scroll container is one traversal group for accessibility.
        SemanticsPropertiesKt.setTraversalGroup(receiver, true);
        // SizeProvider kind 0 reports the current scroll value and kind 1 the maximum, both read
        // each time accessibility asks.
        ScrollAxisRange axisRange = new ScrollAxisRange(new SizeProvider(this, 0), new SizeProvider(this, 1), false);
        if (this.vertical) {
            receiver.set(SemanticsProperties.INSTANCE.getVerticalScrollAxisRange(), axisRange);
        } else {
            receiver.set(SemanticsProperties.INSTANCE.getHorizontalScrollAxisRange(), axisRange);
        }
    }
}
