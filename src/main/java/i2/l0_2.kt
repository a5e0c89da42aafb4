package i2

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.TransformOrigin

/** The receiver of a graphics-layer block; its setters below carry the compiled names. */
typealias l0_2 = GraphicsLayerScope

/** Sets the layer's alpha. */
fun GraphicsLayerScope.a(value: Float) { alpha = value }

/** Sets the horizontal scale. */
fun GraphicsLayerScope.h(value: Float) { scaleX = value }

/** Sets the vertical scale. */
fun GraphicsLayerScope.j(value: Float) { scaleY = value }

/** Sets the transform origin from its packed value. */
fun GraphicsLayerScope.p(packed: Long) {
    transformOrigin = TransformOrigin(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))
}
