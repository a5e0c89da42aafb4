package az

import io.ktor.util.reflect.TypeInfo
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.toByteArray
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer

/**
 * Compiled-form suspend blocks, by [kind]: 3 reads the whole [channel] and decodes it with [json] as
 * the type [typeInfo] names (Ktor's kotlinx-serialization body reader). [completion] is unused.
 */
class k_2(
    private val channel: ByteReadChannel,
    private val typeInfo: TypeInfo,
    private val json: Json,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int,
) : (CoroutineScope, Continuation<Any?>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? {
        val block: suspend () -> Any? = {
            val text = channel.toByteArray().decodeToString()
            val type = typeInfo.kotlinType ?: throw IllegalStateException("no type to decode for ${typeInfo.type}")
            json.decodeFromString(json.serializersModule.serializer(type), text)
        }
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }
}
