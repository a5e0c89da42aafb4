package layout

import geometry.PixelRect

/** Integer rectangles built from packed values. */
object Rects {
    /**
     * The rectangle at [offset] (x in the high 32 bits, y in the low) with [size] (width high,
     * height low).
     */
    @JvmStatic
    fun fromOffsetAndSize(offset: Long, size: Long): PixelRect {
        val left = (offset shr 32).toInt()
        val top = offset.toInt()
        return PixelRect(left, top, left + (size shr 32).toInt(), top + size.toInt())
    }
}
