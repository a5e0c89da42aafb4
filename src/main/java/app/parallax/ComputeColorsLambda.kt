/*
 * Decodes the layout's media file into an ARGB_8888 bitmap through a device-protected storage
 * context, then derives WallpaperColors from it, stores them on the engine and tells the system
 * the colors changed.
 */
package app.parallax

import android.app.WallpaperColors
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import app.wallpaper9.ParallaxLayout
import java.io.File
import wallpapers.parallax.ParallaxWallpaperService

class ComputeColorsLambda(
    val service: ParallaxWallpaperService,
    val layout: ParallaxLayout,
    val engine: ParallaxWallpaperEngine
) {
    operator fun invoke() {
        val context = service.createDeviceProtectedStorageContext()
        val options = BitmapFactory.Options()
        options.inPreferredConfig = Bitmap.Config.ARGB_8888

        val fileUri = Uri.fromFile(File(layout.mediaPath))

        val bitmap = context.contentResolver.openInputStream(fileUri).use { stream ->
            BitmapFactory.decodeStream(stream, null, options)
        }
        // A file that does not decode leaves the engine's colors unchanged and sends no notice.
        if (bitmap != null) {
            engine.computedColors = WallpaperColors.fromBitmap(bitmap)
            engine.notifyColorsChanged()
        }
    }
}
