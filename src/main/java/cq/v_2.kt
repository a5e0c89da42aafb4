package cq

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Flow collection in the compiled callers' form. */
object v_2 {
    /** Collects [flow] into [action]: a FlowCollector, or a suspend (Any?) -> Any? called with each value. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    suspend fun k(flow: Flow<*>, action: Any) {
        if (action is FlowCollector<*>) {
            (flow as Flow<Any?>).collect(action as FlowCollector<Any?>)
        } else {
            val block = action as suspend (Any?) -> Any?
            flow.collect { block(it) }
        }
    }
}
