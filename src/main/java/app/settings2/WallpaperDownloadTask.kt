/*
 * Copies the content behind a Uri into a cache file and reports percent progress to a listener.
 * The path comes from WallpaperFileCache's temp-dir and file-name helpers, so the same url always
 * maps to the same file, and an existing file is returned as is.
 */
package app.settings2

import android.net.Uri
import java.io.File

class WallpaperDownloadTask(
    private val cache: WallpaperFileCache,
    private val uri: Uri,
    private val progressListener: (Int) -> Unit
) {
    suspend fun download(): File {
        val url = uri.toString()
        val cachedFile = File(WallpaperFileCache.getTempDir(cache), WallpaperFileCache.getFileName(cache, url))

        if (cachedFile.exists()) {
            progressListener.invoke(100)
            return cachedFile
        }

        val context = cache.context
        // Total size reported by the content provider, 0 when no descriptor is available
        val fileSize = context.contentResolver
            .openAssetFileDescriptor(uri, "r")
            ?.use { descriptor ->
                descriptor.length
            } ?: 0L

        // Copy the content into the cache file in chunks, reporting progress in percent
        val stream = context.contentResolver.openInputStream(uri) ?: return cachedFile
        try { stream.use { input ->
            cachedFile.outputStream().use { output ->
                val buffer = ByteArray(1024)
                var bytesRead = 0
                var bytesTotal = 0
                var progress = 0

                while (input.read(buffer).also { bytesRead = it } > 0) {
                    output.write(buffer, 0, bytesRead)
                    bytesTotal += bytesRead
                    // With fileSize 4096 and full 1024-byte reads, progress goes 25, 50, 75, 100;
                    // when fileSize is 0, the check below stops any report.
                    val newProgress = ((bytesTotal.toDouble() / fileSize) * 100).toInt()
                    if (fileSize > 0 && newProgress != progress) {
                        progress = newProgress
                        progressListener.invoke(progress)
                    }
                }
            }
        } } catch (e: Exception) {
            // Removing the partial file keeps the existence check from treating it as a finished
            // download on a later call.
            cachedFile.delete()
            throw e
        }

        return cachedFile
    }
}
