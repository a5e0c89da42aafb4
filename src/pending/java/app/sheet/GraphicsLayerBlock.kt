/*
 * Applies a Layer's values through a single callback chosen by kind. Kind 0 copies rotation and
 * opacity into a graphics layer, kind 1 scales the layer evenly so the SizedContent fits its size,
 * and other kinds store a loaded image's size into the layer state.
 */
package app.sheet

import app.editor2.Layer
import app.editor2.SizedContent
import androidx.compose.ui.graphics.GraphicsLayerScope
import coil3.compose.AsyncImagePainter.State
import kotlin.math.min

class GraphicsLayerBlock(
    @JvmField val layerState: Layer,
    @JvmField val kind: Int
) : (Any) -> Unit {
    override fun invoke(target: Any) {
        when (kind) {
            0 -> {
                val scope = target as GraphicsLayerScope
                val state = layerState.state
                scope.rotationZ = state.rotation.value
                scope.alpha = state.opacity.value
            }
            1 -> {
                val scope = target as GraphicsLayerScope
                // The size packs the width into the high 32 bits and the height into the low 32 bits.
                val width = Float.fromBits((scope.size shr 32).toInt())
                val layer = layerState
                // Taking the smaller ratio keeps both axes inside the bounds; a 200 by 100 layer
                // showing 400 by 100 content gets min(0.5, 1.0) = 0.5 on both axes.
                val scale = min(
                    width / (layer.content as SizedContent).width,
                    Float.fromBits((scope.size and 0xffffffffL).toInt()) / (layer.content as SizedContent).height
                )
                scope.scaleX = scale
                scope.scaleY = scale
            }
            else -> {
                val readyState = target as State.Success
                val result = readyState.result
                val width = result.image.width
                val height = result.image.height
                // Width goes in the high 32 bits and height in the low 32; masking keeps a
                // negative height from spilling into the high bits.
                layerState.state.updateSize((width.toLong() shl 32) or (height.toLong() and 0xffffffffL))
            }
        }
    }
}
