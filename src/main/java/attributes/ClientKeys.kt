package attributes

import io.ktor.client.content.ProgressListener
import io.ktor.util.AttributeKey

/** The request attribute keys the HTTP client's plugins read. */
object ClientKeys {
    /** The download progress listener of a request (the key Ktor's onDownload sets). */
    @JvmField
    val key: AttributeKey<ProgressListener> = AttributeKey("DownloadProgressListenerAttributeKey")
}
