package dr

import okhttp3.MediaType
import okhttp3.ResponseBody
import okio.Buffer
import okio.BufferedSource
import okio.Source
import okio.Timeout
import okio.buffer

/**
 * The body left on a response whose real body was taken away (OkHttp's unreadable response body,
 * under the name the compiled callers use): it keeps the content type and length, and reading it
 * fails.
 */
class a_2(private val mediaType: MediaType?, private val length: Long) : ResponseBody(), Source {
    override fun contentType(): MediaType? = mediaType

    override fun contentLength(): Long = length

    override fun source(): BufferedSource = (this as Source).buffer()

    override fun read(sink: Buffer, byteCount: Long): Long =
        throw IllegalStateException("Unreadable ResponseBody! These Response objects have bodies that are stripped by the caller.")

    override fun timeout(): Timeout = Timeout.NONE

    override fun close() {
    }
}
