package app.coroutines2

import kotlinx.coroutines.flow.FlowCollector

/**
 * Hands each value of the flow it collects on to [downstream]; kind 1 passes the value through as
 * it is (Java continuations re-enter [emit] to resume it).
 */
class MappingCollector(@JvmField val downstream: FlowCollector<Any?>, @JvmField val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        downstream.emit(value)
    }
}
