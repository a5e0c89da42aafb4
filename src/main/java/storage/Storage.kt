package storage

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import java.io.File
import java.security.MessageDigest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Holds the context a storage task reads its folders from. */
class ContextHolder(@JvmField val context: Context)

/** Where wallpaper images and previews are kept: a folder in the app's cache. */
class WallpaperFileStorage(@JvmField val context: Context) {

    /** The folder, created on first use. */
    fun cacheDirectory(): File = File(context.cacheDir, "wallpapers").apply { mkdirs() }

    /** A file name for [url] that is the same on every run and safe for any file system. */
    fun fileNameFor(url: String): String =
        MessageDigest.getInstance("SHA-1").digest(url.toByteArray()).joinToString("") { "%02x".format(it) }
}

/** Saved wallpaper images, one PNG file a wallpaper id. */
class ImageStore(@JvmField val context: Context) {
    fun directory(): File = File(context.filesDir, "images").apply { mkdirs() }

    /** The file name of [wallpaperId]; without an id, one named after the current time. */
    fun fileName(wallpaperId: String?): String = (wallpaperId ?: System.currentTimeMillis().toString()) + ".png"
}

/** Preferences kept in a DataStore, edited by one edit at a time on each thread. */
class JavaDataStorage(@JvmField val dataStore: DataStore<Preferences>) {
    @JvmField
    val isEditing: ThreadLocal<Boolean> = ThreadLocal()
}

/** Whether the app may read the device's images. */
enum class StorageAccessStatus { GRANTED, PARTIAL, DENIED }

/** Runs a storage read or write on the I/O pool and returns its result. */
suspend fun <T> runStorageTask(block: suspend CoroutineScope.() -> T): T = withContext(Dispatchers.IO, block)
