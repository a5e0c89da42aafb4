package notification

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.google.android.gms.tasks.Task
import java.io.Closeable
import java.io.IOException
import java.net.URL
import java.util.concurrent.Future

/**
 * The download of a push notification's image from [url]: [future] is the running download,
 * [task] its result; [close] stops it.
 */
class ImageDownload(private val url: URL) : Closeable {
    @Volatile
    var future: Future<*>? = null

    var task: Task<Bitmap>? = null

    /** Downloads the image (at most 1 MiB) and decodes it; throws IOException when it can't. */
    @Throws(IOException::class)
    fun blockingDownload(): Bitmap {
        val connection = url.openConnection()
        val bytes = connection.getInputStream().use { input ->
            val data = input.readNBytesCompat(MAX_IMAGE_BYTES + 1)
            if (data.size > MAX_IMAGE_BYTES) throw IOException("Image exceeds max size of $MAX_IMAGE_BYTES")
            data
        }
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.size) ?: throw IOException("Failed to decode image: $url")
    }

    override fun close() {
        future?.cancel(true)
    }

    private fun java.io.InputStream.readNBytesCompat(limit: Int): ByteArray {
        val out = java.io.ByteArrayOutputStream()
        val buffer = ByteArray(8192)
        while (out.size() < limit) {
            val read = read(buffer, 0, minOf(buffer.size, limit - out.size()))
            if (read < 0) break
            out.write(buffer, 0, read)
        }
        return out.toByteArray()
    }

    private companion object {
        const val MAX_IMAGE_BYTES = 1024 * 1024
    }
}
