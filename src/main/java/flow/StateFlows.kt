package flow

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** A mutable state flow whose value is updated by compare-and-set. */
typealias StateFlowImpl = MutableStateFlow<Any?>

object StateFlows {
    @JvmStatic
    fun create(initialValue: Any?): MutableStateFlow<Any?> = MutableStateFlow(initialValue)
}

/** The read-only view of a mutable state flow. */
fun ReadonlyStateFlow(flow: MutableStateFlow<Any?>): StateFlow<Any?> = flow.asStateFlow()
