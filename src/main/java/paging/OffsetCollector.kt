package paging

import kotlinx.coroutines.flow.FlowCollector

/** Passes values on to [downstream] after skipping the first [offset] of them. */
class OffsetCollector(private val downstream: FlowCollector<Any?>, private val offset: Int) : FlowCollector<Any?> {
    private var skipped = 0

    override suspend fun emit(value: Any?) {
        if (skipped >= offset) {
            downstream.emit(value)
        } else {
            skipped++
        }
    }
}
