@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ic

import coil3.decode.DecodeUtils
import coil3.size.Scale
import coil3.size.Size

/** Packing and image-size helpers in compiled form: two numbers in one Long, the first in the high 32 bits. */
object d_2 {
    /** A velocity of [x] and [y] pixels a second, packed. */
    @JvmStatic
    fun G(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)

    /**
     * The size an image of [srcWidth] by [srcHeight] pixels is decoded at for [targetSize] and
     * [scale], at most [maxSize]: width and height packed.
     */
    @JvmStatic
    fun P(srcWidth: Int, srcHeight: Int, targetSize: Size, scale: Scale, maxSize: Size): Long {
        val size = DecodeUtils.computeDstSize(srcWidth, srcHeight, targetSize, scale, maxSize)
        return (size.first.toLong() shl 32) or (size.second.toLong() and 0xffffffffL)
    }

    /** The factor that scales [srcWidth] by [srcHeight] to fit [dstWidth] by [dstHeight] under [scale]. */
    @JvmStatic
    fun Q(srcWidth: Int, srcHeight: Int, dstWidth: Int, dstHeight: Int, scale: Scale): Double =
        DecodeUtils.computeSizeMultiplier(srcWidth, srcHeight, dstWidth, dstHeight, scale)

    /** The root view of [activity]'s window, or null when there is no activity or window. */
    @JvmStatic
    fun a0(activity: android.app.Activity?): android.view.View? = activity?.window?.decorView?.rootView
}
