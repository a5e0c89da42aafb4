/*
 * Draws a moving gradient over a node's content and tracks the node's bounds in the root. Each
 * draw reads the animation's current progress and builds a rotated, shifted shader matrix. It then
 * paints the content and a gradient-filled rectangle into one saved layer. When the size changes,
 * the new bounds are written into the shared area and the area is told to update.
 */
package shimmer

import app.graphics.linearGradientShader
import app.layout.boundsInRoot
import app.node.ModifierNode
import app.session.ContentDrawScope
import app.session.DrawModifier
import app.session.NodeCoordinates
import app.session.OnRemeasuredModifier
import com.facebook.appevents.o_2

internal class ShimmerModifier : ModifierNode(), DrawModifier, OnRemeasuredModifier {
    /**
     * Both properties must be assigned before the first draw or size change, or reading them
     * throws.
     */
    lateinit var shimmerArea: MatchesInfo
    lateinit var shimmerState: HintStep

    override fun ContentDrawScope.drawShimmer() {
        val drawScope = canvasScope
        val animation = shimmerState
        val area = shimmerArea
        // Nothing is drawn, not even the content, while either area is empty
        if (area.shimmerBounds.isEmpty || area.viewBounds.isEmpty) {
            return
        }
        val progress = animation.progress.value

        val e = area.travelDistance
        // The offset moves from pivot.x - e/2 at progress 0 to pivot.x + e/2 at progress 1. For
        // example, pivot.x 100, e 200 and progress 0.25 give 50.
        val offset = area.pivot.x + (e * progress + -e / 2)

        // Build the shader matrix: rotate around the pivot, then shift along x by the progress
        val m = animation.shaderMatrix
        m.reset()
        m.translate(area.pivot.x, area.pivot.y)
        m.rotateZ(animation.rotation)
        m.translate(-area.pivot.x, -area.pivot.y)
        m.translate(offset, 0f)

        animation.paintFill.shader = linearGradientShader(m.map(animation.gradientStart),
            m.map(animation.gradientEnd), animation.colorList, animation.stops)

        val bounds = o_2.n(0L, drawScope.size)
        val canvas = drawScope.drawContext.canvas
        try {
            // The content and the rectangle share one layer that uses animation.paint. The restore
            // in finally pops the layer even if drawing throws.
            canvas.saveLayer(
                bounds,
                animation.paint
            )
            drawContent()
            canvas.drawRect(
                bounds.left,
                bounds.top,
                bounds.right,
                bounds.bottom,
                animation.paintFill
            )
        } finally {
            canvas.restore()
        }

    }

    override fun setSize(coordinates: NodeCoordinates) {
        val new = coordinates.boundsInRoot()
        val old = shimmerArea
        // Unchanged bounds skip the update.
        if (new == old.viewBounds) {
            return
        }

        old.viewBounds = new
        old.update()
    }

}
