/*
 * Estimates a bitmap's average color by sampling a sparse grid of pixels and averaging each RGB
 * channel. The result is returned as an opaque color int, and any converted copy is recycled
 * before run() returns.
 */
package app.preview

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Build
import i2.a_2

class AverageColorCoroutine(
    @JvmField val bitmap: Bitmap
) {
    fun run(): Int {
        // On API 26 and higher, a bitmap whose config is identical to the one a_2.b() returns is
        // read from a mutable ARGB_8888 copy; any other bitmap is read directly.
        val nBitmap = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && bitmap.config === a_2.b()){
            bitmap.copy(Bitmap.Config.ARGB_8888, true)
        } else bitmap
        // Only every tenth column and row is read, so a 100x50 bitmap gives 10 x 5 = 50 samples.
        val step = 10

        try {
            var redSum = 0L
            var greenSum = 0L
            var blueSum = 0L
            var pixelCount = 0

            // Sample pixels
            for (x in (0 until nBitmap.width).step(step)) {
                for (y in (0 until nBitmap.height).step(step)) {
                    val pixel = nBitmap.getPixel(x, y)
                    redSum += Color.red(pixel)
                    greenSum += Color.green(pixel)
                    blueSum += Color.blue(pixel)
                    pixelCount++
                }
            }

            // Calculate average
            val avgRed = (redSum / pixelCount).toInt()
            val avgGreen = (greenSum / pixelCount).toInt()
            val avgBlue = (blueSum / pixelCount).toInt()
            val avgColor = Color.rgb(avgRed, avgGreen, avgBlue)

            return avgColor
        } finally {
            if (nBitmap != bitmap) {
                nBitmap.recycle()
            }
        }
    }
}
