package converter

import io.ktor.utils.io.WriterScope
import io.ktor.utils.io.writeFully
import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import java.nio.charset.Charset

/** Writes flows as JSON arrays with [json]. */
class FlowJsonConverter(@JvmField val json: Json = Json) {
    companion object {
        /** Writes the items of [flow] to the writer's channel as one JSON array, each as [serializer] encodes it. */
        @JvmStatic
        suspend fun writeFlow(
            converter: FlowJsonConverter,
            flow: Flow<*>,
            serializer: KSerializer<Any?>,
            charset: Charset,
            scope: WriterScope,
        ) {
            val channel = scope.channel
            channel.writeFully("[".toByteArray(charset))
            var first = true
            flow.collect { item ->
                if (!first) channel.writeFully(",".toByteArray(charset))
                first = false
                channel.writeFully(converter.json.encodeToString(serializer, item).toByteArray(charset))
                channel.flush()
            }
            channel.writeFully("]".toByteArray(charset))
            channel.flush()
        }
    }
}
