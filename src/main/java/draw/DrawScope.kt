package draw

import androidx.compose.ui.unit.Density
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.LayoutDirection

/**
 * A scope that draws into its [drawContext]. Offsets, sizes and corner radii are packed longs (the
 * first float in the high 32 bits, the second in the low 32 bits); colours are packed Compose
 * colours, blend modes and filter qualities their int values.
 */
interface DrawScope : Density {
    val drawContext: DrawContext

    val layoutDirection: LayoutDirection

    /** The packed size of the area drawn into. */
    val size: Long get() = drawContext.currentSize()

    fun drawContext(): DrawContext = drawContext

    fun size(): Long = size

    fun drawArc(color: Long, startAngle: Float, sweepAngle: Float, offset: Long, size: Long, style: DrawStyle)

    fun drawImage(
        image: ImageBitmap,
        srcOffset: Long = 0L,
        srcSize: Long,
        dstSize: Long,
        alpha: Float = 1.0f,
        colorFilter: ColorFilter? = null,
        filterQuality: Int = 1,
    )

    fun drawRect(brush: Brush, topLeft: Long, size: Long, alpha: Float, style: DrawStyle)

    fun drawRect(color: Long, topLeft: Long, size: Long, alpha: Float, style: DrawStyle, blendMode: Int)

    fun drawCircle(color: Long, radius: Float, center: Long, style: DrawStyle, blendMode: Int)

    fun drawLine(color: Long, start: Long, end: Long, strokeWidth: Float, cap: Int)

    fun drawRoundRect(color: Long, topLeft: Long, size: Long, cornerRadius: Long, style: DrawStyle, blendMode: Int)

    fun drawPath(path: Path, brush: Brush, alpha: Float, style: DrawStyle, blendMode: Int)

    fun drawPath(path: Path, color: Long, style: DrawStyle)
}
