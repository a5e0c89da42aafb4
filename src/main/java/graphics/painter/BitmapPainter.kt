/*
 * Draws an image bitmap, from its origin up to the given source size, scaled to fill the draw
 * scope. Sizes are Longs that pack the width into the high 32 bits and the height into the low 32
 * bits. The init block rejects any source size that falls outside the bitmap. Alpha and the color
 * filter are kept here when the base Painter offers them, so the base class sets up no layer for
 * them, and onDraw passes them straight to drawImage.
 */
package graphics.painter

import coroutines.CoroutineContexts
import draw.DrawScope
import graphics.ColorFilter
import graphics.ImageBitmap
import unit.IntOffset
import unit.IntSize

/**
 * A [Painter] that draws an [ImageBitmap] into the provided canvas.
 *
 * @param image The [ImageBitmap] to draw.
 * @param size Size range within the image to source from; it must fit inside the image.
 */
class BitmapPainter(
    private val image: ImageBitmap,
    private val size: Long
) : Painter() {

    /**
     * Set through applyAlpha and applyColorFilter and read on every onDraw; equals and hashCode
     * leave these out.
     */
    private var alpha: Float = 1.0f
    private var colorFilter: ColorFilter? = null
    // 1 = Low
    private var filterQuality = 1

    override val intrinsicSize: Long
        get() = CoroutineContexts.toSize(validatedSize)

    /**
     * Returning true tells the base Painter that the alpha is handled here, so its layer flag
     * stays off.
     */
    override fun applyAlpha(alpha: Float): Boolean {
        this.alpha = alpha
        return true
    }

    override fun applyColorFilter(colorFilter: ColorFilter?): Boolean {
        this.colorFilter = colorFilter
        return true
    }

    override fun onDraw(drawScope: DrawScope) {
        // The draw scope size holds float bits. For example, 100.6 x 50.2 rounds to 101 x 50 and
        // is packed as (101 shl 32) or 50 for dstSize.
        val width = Math.round(Float.fromBits((drawScope.size() shr 32).toInt())).toLong()
        val height = Math.round(Float.fromBits((drawScope.size() and 0xFFFFFFFFL).toInt())).toLong()

        drawScope.drawImage(
            image = image,
            srcSize = size,
            dstSize = (width shl 32 or (height and 0xFFFFFFFFL)),
            alpha = alpha,
            colorFilter = colorFilter,
            filterQuality = filterQuality
        )
    }

    private val validatedSize: Long = size

    init {
        // Both halves are read as signed ints, so each must lie between 0 and the bitmap's width
        // or height; otherwise construction throws IllegalArgumentException.
        require(((size shr 32).toInt() >= 0 && (size and 0xFFFFFFFFL).toInt() >= 0 && (size shr 32).toInt() <= image.bitmap.width && (size and 0xFFFFFFFFL).toInt() <= image.bitmap.height)) { "Failed requirement." }
    }

    /**
     * Two painters are equal when their image, source size and filter quality are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is BitmapPainter) return false

        return image == other.image && IntOffset.isEqual(0L, 0L) && IntSize.isEqual(size, other.size) &&
                filterQuality == other.filterQuality
    }

    /**
     * Mixes the same fields that equals compares, plus a constant zero offset, so equal painters
     * hash alike.
     */
    override fun hashCode(): Int {
        var result = image.hashCode()
        // source offset is always zero
        result = 31 * result + 0L.hashCode()
        result = 31 * result + size.hashCode()
        result = 31 * result + filterQuality.hashCode()
        return result
    }

    override fun toString(): String {
        return "BitmapPainter(image=$image, srcOffset=${IntOffset.asString(0L)}, " +
                "srcSize=${IntSize.asString(size)}, filterQuality=" +
                "${when (filterQuality) {
                    0 -> "None"
                    1 -> "Low"
                    2 -> "Medium"
                    3 -> "High"
                    else -> "Unknown"
                }})"
    }
}
