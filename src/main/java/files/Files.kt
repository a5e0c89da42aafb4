package files

import android.content.Context
import android.graphics.Bitmap
import java.io.File
import java.io.FilenameFilter
import kotlinx.coroutines.CoroutineScope
import okio.FileSystem
import okio.Path
import storage.WallpaperFileStorage

/** The file system and folder that disk caches live in. */
object CacheDirs {
    @JvmField
    val fileSystem: FileSystem = FileSystem.SYSTEM

    /** The system's temporary folder; on Android that is the app's cache folder. */
    @JvmField
    val root: Path = FileSystem.SYSTEM_TEMPORARY_DIRECTORY
}

/** Files of DataStore stores. */
object DataStoreFiles {
    /** The file of the store [name], in the context's datastore folder. */
    @JvmStatic
    fun fileFor(context: Context, name: String): File =
        File(context.filesDir, "datastore/$name")
}

/** Small file operations. */
object FileHelpers {
    /** Deletes everything inside [dir] and keeps the folder. */
    @JvmStatic
    fun clearDirectory(dir: File) {
        dir.listFiles()?.forEach { it.deleteRecursively() }
    }

    @JvmStatic
    fun writeText(file: File, text: String) = file.writeText(text)
}

/**
 * Picks the SDK's stored reports by file name: [type] 0 crash reports, 1 error reports, 2 thread
 * checks, any other analysis reports.
 */
class ReportFileFilter(@JvmField val type: Int) : FilenameFilter {
    override fun accept(dir: File?, name: String): Boolean {
        val prefix = when (type) {
            0 -> "crash_log_"
            1 -> "error_log_"
            2 -> "thread_check_log_"
            else -> "analysis_log_"
        }
        return Regex("^" + prefix + "[0-9]+\\.json$").matches(name)
    }
}

/**
 * Gives the cache file [fileName] of [storage] that [bitmap] is written to, or null when the
 * folder can't be made; [type] is the index of the caller's form.
 */
class SaveBitmapLambda(
    private val storage: WallpaperFileStorage,
    private val fileName: String,
    private val bitmap: Bitmap,
    private val completion: Any?,
    private val type: Int,
) : suspend (CoroutineScope) -> File? {
    override suspend fun invoke(scope: CoroutineScope): File? = runCatching {
        val file = File(storage.cacheDirectory(), fileName)
        if (file.exists()) file.delete()
        file.createNewFile()
        file
    }.getOrNull()
}
