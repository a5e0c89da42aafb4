package ic

/** Packing helpers in compiled form: two floats in one Long, the first in the high 32 bits. */
object d_2 {
    /** A velocity of [x] and [y] pixels a second, packed. */
    @JvmStatic
    fun G(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)

    /**
     * Coil's destination size of a decoded image (DecodeUtils.computeDstSize): the [targetSize]
     * (the source's own size when original), kept within [maxSize]; width in the high 32 bits,
     * height in the low 32.
     */
    @JvmStatic
    fun P(srcWidth: Int, srcHeight: Int, targetSize: coil3.size.Size, scale: coil3.size.Scale, maxSize: coil3.size.Size): Long {
        // An undefined side fills or fits without bound.
        fun px(dimension: coil3.size.Dimension): Int =
            (dimension as? coil3.size.Dimension.Pixels)?.px ?: if (scale == coil3.size.Scale.FILL) Int.MIN_VALUE else Int.MAX_VALUE
        var dstWidth = if (targetSize == coil3.size.Size.ORIGINAL) srcWidth else px(targetSize.width)
        var dstHeight = if (targetSize == coil3.size.Size.ORIGINAL) srcHeight else px(targetSize.height)
        if (maxSize != coil3.size.Size.ORIGINAL) {
            val maxWidth = (maxSize.width as? coil3.size.Dimension.Pixels)?.px ?: Int.MAX_VALUE
            val maxHeight = (maxSize.height as? coil3.size.Dimension.Pixels)?.px ?: Int.MAX_VALUE
            if (dstWidth > maxWidth || dstHeight > maxHeight) {
                val multiplier = coil3.decode.DecodeUtils.computeSizeMultiplier(
                    dstWidth.toDouble(), dstHeight.toDouble(), maxWidth.toDouble(), maxHeight.toDouble(), coil3.size.Scale.FIT,
                )
                dstWidth = (multiplier * dstWidth).toInt()
                dstHeight = (multiplier * dstHeight).toInt()
            }
        }
        return (dstWidth.toLong() shl 32) or (dstHeight.toLong() and 0xffffffffL)
    }
}
