/*
 * Shrinks a bitmap's content by a percentage and centers it on a canvas the size of the original.
 * The margin is filled with a given color or, when none is given, with the average color that
 * AverageColorCoroutine computes on Dispatchers.Default. A downscalePercent of 0 returns the
 * source itself; otherwise a new bitmap is returned. The ARGB_8888 copy and the scaled
 * intermediate are recycled in finally blocks.
 */
package app.preview

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Build
import androidx.core.graphics.createBitmap
import androidx.core.graphics.scale
import i2.a_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ScaledBitmapCoroutine(
    @JvmField val downscalePercent: Int,
    @JvmField val sourceBitmap: Bitmap,
    @JvmField val backgroundColor: Int?
) {
    suspend fun run(): Bitmap {
        if (downscalePercent == 0) {
            return sourceBitmap
        }

        val nSourceBitmap = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && sourceBitmap.config === a_2.b()){
            sourceBitmap.copy(Bitmap.Config.ARGB_8888, true)
        } else sourceBitmap

        try {
            // An explicit backgroundColor skips the sampling pass entirely.
            val color = backgroundColor ?: withContext(Dispatchers.Default) {
                AverageColorCoroutine(nSourceBitmap!!).run()
            }

            // With downscalePercent 20 the factor is 0.8, so a 1000x500 source draws an 800x400
            // image at left 100, top 50.
            val scaleFactor = (100 - downscalePercent) / 100.0f
            val scaledWidth = (sourceBitmap.width * scaleFactor).toInt()
            val scaledHeight = (sourceBitmap.height * scaleFactor).toInt()

            // Create a bitmap with the desired background color
            val newBitmap = createBitmap(sourceBitmap.width, sourceBitmap.height)
            val canvas = Canvas(newBitmap)
            canvas.drawColor(color)

            // Calculate position to center the scaled image
            val left = (sourceBitmap.width.toFloat() - scaledWidth) / 2
            val top = (sourceBitmap.height.toFloat() - scaledHeight) / 2

            val finalNBitmap = nSourceBitmap!!.scale(scaledWidth, scaledHeight)
            try {
                // Draw the scaled bitmap onto the new background bitmap
                canvas.drawBitmap(finalNBitmap, left, top, null)
            } finally {
                // The scaled bitmap is recycled only when it is a distinct object; the input copy
                // is left to the outer finally.
                if (finalNBitmap != nSourceBitmap) {
                    finalNBitmap.recycle()
                }
            }

            return newBitmap
        } finally {
            if (nSourceBitmap != sourceBitmap) {
                nSourceBitmap.recycle()
            }
        }
    }
}
