package platform

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Hands each collected value to [target]: a state takes it as its value, a channel is sent it, a
 * function is called with it. [kind] is the merged-lambda index (0 scale, 2 interactions, 3 events).
 */
class ValueCollector(private val target: Any?, val kind: Int) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (target) {
            is MutableState<*> -> (target as MutableState<Any?>).value = value
            is SendChannel<*> -> (target as SendChannel<Any?>).send(value)
            is Function1<*, *> -> (target as (Any?) -> Any?)(value)
        }
    }
}
