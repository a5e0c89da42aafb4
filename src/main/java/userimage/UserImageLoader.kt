package userimage

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri

/** Loads the user's chosen picture: a small preview and the full image, turned to fit the screen. */
class UserImageLoader(@JvmField var source: Uri?) {
    @JvmField var preview: Bitmap? = null
    @JvmField var image: Bitmap? = null
    @JvmField var isReady: Boolean = false
    @JvmField var isRotated: Boolean = false
    @JvmField var wasPortrait: Boolean = false

    /** Decodes the source with the largest power-of-two sampling that keeps both sides at least maxSize. */
    fun decodeBitmap(context: Context, source: Uri?, maxSize: Int): Bitmap? {
        source ?: return null
        return try {
            val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            context.contentResolver.openInputStream(source)?.use { BitmapFactory.decodeStream(it, null, bounds) }
            var sample = 1
            while (bounds.outWidth / (sample * 2) >= maxSize && bounds.outHeight / (sample * 2) >= maxSize) sample *= 2
            val options = BitmapFactory.Options().apply { inSampleSize = sample }
            context.contentResolver.openInputStream(source)?.use { BitmapFactory.decodeStream(it, null, options) }
        } catch (e: Exception) {
            null
        }
    }
}
