/*
 * Sets a graphics layer that enlarges content by a fixed 1.35 and moves it by two State offsets,
 * which are read each time the layer block runs.
 */
package app.loading

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope

internal class PulseLayerBlock(
    private val width: Float,
    private val scale: Float,
    private val offsetX: State<Float>,
    private val offsetY: State<Float>,
) : (GraphicsLayerScope) -> Unit {
    override fun invoke(scope: GraphicsLayerScope) {
        val w = width * 0.5f
        val mx = offsetX.value * 0.18f
        val my = offsetY.value * 0.18f
        scope.scaleX = 1.35f
        scope.scaleY = 1.35f
        // The shift is offset × 0.18 × scale × half the width. With offset 1, scale 1 and width
        // 200 it is 0.18 × 100 = 18 px.
        scope.translationX = mx * scale * w
        scope.translationY = my * scale * w
    }
}
