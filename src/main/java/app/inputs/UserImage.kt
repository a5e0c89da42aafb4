/*
 * Holds a user image for a Config: the working bitmap, the original, and flags for a pending
 * quarter-turn rotation. fixOrientation is called by the view and the wallpaper engine each time
 * they become visible. It rotates the working bitmap by 90 degrees when a rotation is pending and
 * the device orientation no longer matches wasPortrait. decodeUserImage loads one of the bundled
 * HintStep.ids images, downsampled by a power of two toward maxSize, and returns null if decoding
 * throws.
 */
package app.inputs

import android.content.Context
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import wallpapers.fluid.Config

class UserImage(val config: Config) {
    @Volatile
    var loaded: Boolean = true

    var rotationPending: Boolean = false
    var wasPortrait: Boolean = false
    var bitmap: Bitmap? = null
    var originalBitmap: Bitmap? = null

    fun fixOrientation(context: Context) {
        // Returns at once when there is no bitmap or it is already recycled.
        val bitmap = this.bitmap.takeIf { it?.isRecycled == false } ?: return
        val isPortrait = context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT

        // Undo a pending rotation once the orientation differs from the one the image was prepared for
        if (rotationPending && isPortrait != wasPortrait) {
            val width = bitmap.width
            val height = bitmap.height
            val matrix = Matrix().apply { postRotate(90f) }
            val rotated = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true)
            // The source is recycled after the copy, so anything still holding the old bitmap sees
            // it as recycled.
            bitmap.recycle()
            this.bitmap = rotated
            rotationPending = false
        }
    }

    companion object {
        fun decodeUserImage(userImage: UserImage, context: Context, config: Config, maxSize: Int): Bitmap? {
            if (config.getBool(AdState.USER_IMAGE_CUSTOM_SELECTED)) {
                TODO("Not needed")
            }

            val predefId = config.getInt(AdState.USER_IMAGE_PREDEF_ID)
            // An index outside HintStep.ids, negative or too large, falls back to the last entry.
            val resId = HintStep.ids.getOrNull(predefId) ?: HintStep.ids.last()
            val resources = context.resources
            return try {
                // This first decode fills only outWidth and outHeight and does not allocate
                // pixels.
                val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
                BitmapFactory.decodeResource(resources, resId, options)

                // With inScaled false, the bitmap is decoded at the resource's pixel size rather
                // than scaled for screen density.
                options.inScaled = false
                var height = options.outHeight
                var width = options.outWidth
                var sampleSize = 1

                // Largest power-of-two sample size that keeps both halved sides at least maxSize
                if (height > maxSize || width > maxSize) {
                    var halfHeight = height / 2
                    var halfWidth = width / 2
                    // For 2000×1600 with maxSize 400, the halves 1000 and 800 raise sampleSize to
                    // 2, then 500 and 400 raise it to 4, then 250 stops the loop, so the decode
                    // comes out about 500×400.
                    while (halfHeight / sampleSize >= maxSize && halfWidth / sampleSize >= maxSize) {
                        sampleSize *= 2
                    }
                }

                options.inSampleSize = sampleSize
                options.inJustDecodeBounds = false
                BitmapFactory.decodeResource(resources, resId, options)
            } catch (e: Throwable) {
                // Any decode failure, out-of-memory errors included, yields null.
                null
            }
        }
    }
}
