package app.media

import android.graphics.Bitmap
import coil3.Image
import coil3.toBitmap

/**
 * One decoded image of the image loader.
 */
class ImageData(val image: Image) {
    val width: Int get() = image.width
    val height: Int get() = image.height

    fun toBitmap(): Bitmap = image.toBitmap()
}
