package userimage

import android.content.Context
import android.content.res.Configuration
import app.inputs.UserImage

/**
 * Decodes the image the config selects, no larger than the screen's longer side, and makes it the
 * shown bitmap and the untouched original.
 */
fun UserImage.decode(context: Context) {
    loaded = false
    val metrics = context.resources.displayMetrics
    val maxSize = maxOf(metrics.widthPixels, metrics.heightPixels)
    val decoded = UserImage.decodeUserImage(this, context, config, maxSize)
    bitmap?.takeIf { it !== decoded && !it.isRecycled }?.recycle()
    originalBitmap?.takeIf { it !== decoded && !it.isRecycled }?.recycle()
    bitmap = decoded
    originalBitmap = decoded?.let { it.copy(it.config ?: android.graphics.Bitmap.Config.ARGB_8888, false) }
    wasPortrait = context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
    rotationPending = false
    loaded = true
}
