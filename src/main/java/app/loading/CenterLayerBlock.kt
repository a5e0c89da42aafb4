/*
 * Sets a graphics layer that moves content sideways so a strip of width contentWidth sits centered
 * in the anchor's container, with a fixed uniform scale and alpha.
 */
package app.loading

import androidx.compose.ui.graphics.GraphicsLayerScope
import scroll.ScrollAnchor

internal class CenterLayerBlock(
    private val anchor: ScrollAnchor,
    private val contentWidth: Float,
    private val scaleValue: Float,
    private val alphaValue: Float,
) : (GraphicsLayerScope) -> Unit {
    override fun invoke(scope: GraphicsLayerScope) {
        // For example, containerWidth 400 and contentWidth 300 give translationX 50. Content wider
        // than the container gets a negative shift.
        val targetStart = (anchor.containerWidth - contentWidth) / 2f
        scope.translationX = targetStart
        scope.scaleX = scaleValue
        scope.scaleY = scaleValue
        scope.alpha = alphaValue
    }
}
