package app.coroutines

import flowsupport.FlowAbortedException
import kotlin.jvm.internal.Ref

/** Passes values on to [downstream] once [count] of them were skipped ([counter] counts them). */
class CountingCollector(
    private val counter: Ref.IntRef,
    private val count: Int,
    private val downstream: FlowCollector<Any?>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (counter.element >= count) {
            downstream.emit(value)
        } else {
            counter.element++
        }
    }
}

/**
 * Passes the first [count] values on to [downstream], then ends the collection by throwing a
 * [FlowAbortedException] that carries [owner], so the flow that started it can tell its own abort.
 */
class LimitingCollector(
    private val counter: Ref.IntRef,
    private val count: Int,
    private val downstream: FlowCollector<Any?>,
    private val owner: Any,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        counter.element++
        downstream.emit(value)
        if (counter.element >= count) {
            throw FlowAbortedException(owner)
        }
    }
}
