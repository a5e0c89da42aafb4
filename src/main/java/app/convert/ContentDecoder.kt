package app.convert

import io.ktor.serialization.ContentConverter
import io.ktor.util.reflect.TypeInfo
import io.ktor.utils.io.ByteReadChannel
import java.nio.charset.Charset

/** Decodes a response body through one registered Ktor content converter. */
class ContentDecoder(private val converter: ContentConverter) {
    suspend fun decode(charset: Charset, typeInfo: TypeInfo, content: ByteReadChannel): Any? =
        converter.deserialize(charset, typeInfo, content)
}
