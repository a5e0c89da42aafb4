package bitmap

import android.content.Intent
import android.graphics.Bitmap
import activityholder.ActivityHolder
import activityholder.ShareFlags
import androidx.core.content.FileProvider
import app.settings2.WallpaperFileCache
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

/** Shares an edited wallpaper through the system share sheet. */
typealias ShareBitmapUseCase = device.DeviceInfoCacheHolder

/**
 * Writes [bitmap] as a PNG into the wallpaper cache's temporary folder and opens the share sheet
 * for it from the foreground activity; nothing is shared when no activity is at hand.
 */
suspend operator fun ShareBitmapUseCase.invoke(bitmap: Bitmap) {
    val activity = ActivityHolder.activity ?: return
    val file = withContext(Dispatchers.IO) {
        File(WallpaperFileCache.getTempDir(deviceCacheRepository), "shared_wallpaper.png").also { file ->
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
    }
    val uri = FileProvider.getUriForFile(activity, activity.packageName + ".cache.file.provider", file)
    val send = Intent(Intent.ACTION_SEND).apply {
        type = "image/png"
        putExtra(Intent.EXTRA_STREAM, uri)
        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    }
    withContext(Dispatchers.Main) {
        ShareFlags.isSharing = true
        activity.startActivity(Intent.createChooser(send, null))
    }
}
