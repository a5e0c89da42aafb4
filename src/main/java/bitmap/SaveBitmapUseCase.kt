package bitmap

import android.content.ContentValues
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import activityholder.ActivityHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Saves an edited wallpaper to the device's pictures. */
typealias SaveBitmapUseCase = device.DeviceCacheHolder

/**
 * Writes [bitmap] as a PNG into the device's Pictures folder through the media store; returns the
 * new picture's uri, or null when no activity is at hand or the store refused it.
 */
suspend operator fun SaveBitmapUseCase.invoke(bitmap: Bitmap): Uri? = withContext(Dispatchers.IO) {
    val context = ActivityHolder.activity?.applicationContext ?: return@withContext null
    val values = ContentValues().apply {
        put(MediaStore.Images.Media.DISPLAY_NAME, "wallpaper_${System.currentTimeMillis()}.png")
        put(MediaStore.Images.Media.MIME_TYPE, "image/png")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
        }
    }
    val resolver = context.contentResolver
    val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return@withContext null
    resolver.openOutputStream(uri)?.use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    uri
}
