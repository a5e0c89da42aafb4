/*
 * Holds a header-name key, a config and an optional engine, and runs a replaceable callback when
 * it is closed.
 */
package app.network

import app.compose.DefaultValueSupplier2
import app.functions.Callback
import app.functions.Function1
import http.headers.HeaderName
import java.io.Closeable

internal class HttpClientHandle(
    val key: HeaderName,
    val config: Any,
    val engine: Function1<*, *>?,
) : Closeable {
    /**
     * close() runs whichever callback is assigned at the moment it is called.
     */
    var onClose: Callback = DefaultValueSupplier2(15)

    override fun close() {
        onClose.invoke()
    }
}
