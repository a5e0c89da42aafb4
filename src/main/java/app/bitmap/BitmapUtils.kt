package app.bitmap

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.RectF
import android.os.Build
import kotlin.math.roundToInt

/**
 * Stateless bitmap utility functions for scaling and compositing.
 *
 *  - [crop]: safe wrapper around [Bitmap.createBitmap] → null on failure
 *  - [fitToSize]: scale, crop and place on a canvas of the target dimensions
 *  - [letterbox]: uniform scale, center on transparent canvas, no clipping
 */
object BitmapUtils {

    /**
     * Crops a rectangular region from [source].
     *
     * @return cropped bitmap, or null on failure
     */
    fun crop(
        source: Bitmap,
        x: Int,
        y: Int,
        width: Int,
        height: Int,
    ): Bitmap? = runCatching {
        // createBitmap throws when the region leaves the source or width or height is not
        // positive. runCatching turns that into null, so callers get null instead of an exception.
        Bitmap.createBitmap(source, x, y, width, height)
    }.getOrNull()

    /**
     * Scales [source] to fill [width]×[height].
     *
     * Two modes:
     * 1. **Portrait target (`height ≥ width`):** Scales to 50% of target
     *    height, horizontally centers, crops to target width.
     * 2. **Landscape target (`width > height`):** Scales to exact target
     *    width, crops to target height.
     *
     * In portrait mode the cropped image is drawn starting at half the canvas
     * height; in landscape mode it is drawn from the top.
     *
     * @return bitmap of the target dimensions, or null on failure
     */
    fun fitToSize(
        source: Bitmap, width: Int, height: Int,
    ): Bitmap? {
        // A square target (height == width) takes the portrait branch.
        val result = if (height >= width) {
            // Portrait/square: scale to 50% height, center-crop to width
            val scaled = scaleBitmap(
                source, (height * 0.5f) / source.height,
            ) ?: return null
            // Centers the crop horizontally. For example, a scaled width of 1200 and a target of
            // 1080 gives x = 60. When the scaled image is narrower than the target, x clamps to 0
            // and the whole scaled width is kept.
            val x = ((scaled.width - width) / 2).coerceAtLeast(0)
            // The full scaled height, which is half the target height, is kept. Drawn from
            // canvas.height / 2, it fills the bottom half: a 2400-high target gets a 1200-high
            // strip at y = 1200.
            crop(scaled, x, 0, minOf(width, scaled.width), scaled.height)
        } else {
            // Landscape: scale to width, crop to height
            val scaled = scaleBitmap(
                source, width.toFloat() / source.width,
            ) ?: return null
            // If the scaled height is below the target height, the crop throws and fitToSize
            // returns null.
            crop(scaled, 0, 0, width, height)
        } ?: return null

        // Composite onto transparent canvas at target dimensions
        val canvasBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(canvasBitmap)
        // A software Canvas cannot draw a hardware bitmap, so any hardware result is copied first.
        canvas.drawBitmap(
            result.toSoftwareBitmap(), 0f,
            if (height >= width) canvas.height / 2f else 0f, null,
        )
        return canvasBitmap
    }

    /**
     * Scales [source] bitmap uniformly to fit within [width]×[height]
     * bounds, then centers the result on a transparent canvas of
     * exactly those dimensions.
     *
     * Two modes:
     * 1. **Portrait target (`height ≥ width`):** Uniform scale to fit
     *    target width. Uses `createScaledBitmap` + `drawBitmap` with
     *    explicit [Rect]/[RectF] to center at the target rect.
     * 2. **Landscape target (`width > height`):** Uniform scale to fit
     *    target height. Same centering approach.
     *
     * @return letterboxed bitmap of exact target dimensions, or null on error
     */
    fun letterbox(
        source: Bitmap, width: Int, height: Int,
    ): Bitmap? {
        val result = if (height >= width) {
            scaleBitmap(
                source, width.toFloat() / source.width,
            ) ?: return null
        } else {
            scaleBitmap(
                source, height.toFloat() / source.height,
            ) ?: return null
        }
        val canvasBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(canvasBitmap)
        // The offset is negative when the scaled image overflows that axis, and the overflow is
        // clipped. For example, a 1000×1000 source on a 1080×1920 target scales by 1.08 to
        // 1080×1080, so y = 420.
        val x = (width - result.width) / 2f
        val y = (height - result.height) / 2f
        val dest = RectF(
            x, y, x + result.width, y + result.height,
        )
        canvas.drawBitmap(
            result.toSoftwareBitmap(),
            Rect(
                0, 0, result.width, result.height,
            ),
            dest,
            null,
        )
        return canvasBitmap
    }

    /**
     * On API 28+, creates a software (ARGB_8888) copy of a hardware
     * bitmap; other bitmaps are returned unchanged.
     */
    internal fun Bitmap.toSoftwareBitmap(): Bitmap =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P &&
            config == Bitmap.Config.HARDWARE) {
            copy(Bitmap.Config.ARGB_8888, false)
        } else {
            this
        }

    /**
     * Scales a bitmap by a uniform factor.
     *
     * @param factor scale multiplier (1.0 = no change)
     * @return scaled bitmap, or null on error
     */
    fun scaleBitmap(
        source: Bitmap, factor: Float,
    ): Bitmap? = runCatching {
        // Sizes are rounded, so a factor that rounds a side to 0 makes createScaledBitmap throw,
        // and the result is null.
        Bitmap.createScaledBitmap(
            source,
            (source.width * factor).roundToInt(),
            (source.height * factor).roundToInt(),
            true,
        )
    }.getOrNull()
}
