package app.graphics

import androidx.compose.ui.graphics.TransformOrigin

/** The pivot of a layer's scale and rotation, from the two fractions [PivotPoints.pack] packed. */
fun PivotPoint(packed: Long): TransformOrigin =
    TransformOrigin(PivotPoints.x(packed), PivotPoints.y(packed))

/** Packs a pivot's two fractions of the layer's width and height into one Long. */
object PivotPoints {
    @JvmStatic
    fun pack(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)

    @JvmStatic
    fun x(packed: Long): Float = Float.fromBits((packed shr 32).toInt())

    @JvmStatic
    fun y(packed: Long): Float = Float.fromBits((packed and 0xFFFFFFFFL).toInt())
}
