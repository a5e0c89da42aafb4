/*
 * Each emitted value is cast to a decoder, applied to content with charset and options, and its
 * result is passed on to upstream. Kind 0 expects a ContentDecoder and any other kind a
 * FormatDecoder; a value of the wrong type throws ClassCastException.
 */
package app.io

import app.convert.ContentDecoder
import app.format.FormatDecoder
import io.ktor.util.reflect.TypeInfo
import app.coroutines.k_2
import io.ktor.utils.io.ByteReadChannel
import java.nio.charset.Charset

class DecodingCollector(val upstream: k_2<Any?>, val charset: Charset, val options: TypeInfo, val content: ByteReadChannel, val kind: Int) : k_2<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> upstream.emit((value as ContentDecoder).decode(charset, options, content))
            else -> upstream.emit((value as FormatDecoder).decode(charset, options, content))
        }
    }

}
