/*
 * Node that carries a stroke width, brush and shape, and attaches a Nodes delegate built from a
 * DefaultScrollPolicy and an OverlayHost on itself.
 */
package app.ui2;

import app.session.FlingBehavior;
import app.session.LayoutAwareNode;
import draw.DefaultScrollPolicy;
import draw.Nodes;
import androidx.compose.ui.graphics.Brush;
import graphics.MeasurePolicyShape;
import semantics.SemanticsPropertyReceiver;

public final class ScrollableNode extends FlingBehavior implements LayoutAwareNode {
    public BorderCache cache;
    /**
     * Mutable, so callers can change the stroke after construction.
     */
    public float strokeWidth;
    public Brush brush;
    public MeasurePolicyShape shape;
    public final Nodes drawNode;

    public ScrollableNode(float strokeWidth, Brush brush, MeasurePolicyShape shape) {
        this.strokeWidth = strokeWidth;
        this.brush = brush;
        this.shape = shape;
        // The host refers back to this node.
        OverlayHost overlayHost = new OverlayHost(this, 0);
        Nodes nodes = new Nodes(new DefaultScrollPolicy(), overlayHost);
        attachDelegate(nodes);
        this.drawNode = nodes;
    }

    /**
     * Never captures, never takes pointer input and adds no semantics.
     */
    @Override
    public final boolean shouldCapture() {
        return false;
    }

    @Override
    public final boolean isPointerInputEnabled() {
        return false;
    }

    @Override
    public final void applySemantics(SemanticsPropertyReceiver receiver) {
    }
}
