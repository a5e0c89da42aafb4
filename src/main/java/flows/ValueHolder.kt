package flows

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.StateFlow

/** A holder of one saved value that observers read as a flow. */
interface ValueHolder {
    val value: Any?
    val flow: StateFlow<Any?>
}

/** A [ValueHolder] whose value its owner sets with [update]. */
class ValueHolderImpl(initial: Any?) : ValueHolder {
    private val state = MutableStateFlow(initial)

    override val value: Any? get() = state.value
    override val flow: StateFlow<Any?> get() = state

    fun update(value: Any?) {
        state.value = value
    }
}

/** A flow of one [value]; [kind] tells the callers apart. */
class SingleValueFlow(private val value: Any?, private val kind: Int) : kotlinx.coroutines.flow.Flow<Any?> {
    override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<Any?>) {
        collector.emit(value)
    }
}

/** Flow operators in the compiled form their callers use. */
object FlowOps {
    /** Collects [flow], cancelling the handling of a value when a newer one arrives. */
    @JvmStatic
    suspend fun collectLatest(flow: kotlinx.coroutines.flow.Flow<Any?>, action: suspend (Any?) -> Unit) =
        flow.collectLatest(action)

    /** The first value of [flow]. */
    @JvmStatic
    suspend fun first(flow: kotlinx.coroutines.flow.Flow<Any?>): Any? = flow.first()

    /** A flow of the values [block] emits. */
    @JvmStatic
    fun flowFrom(block: suspend kotlinx.coroutines.flow.FlowCollector<Any?>.() -> Unit): kotlinx.coroutines.flow.Flow<Any?> =
        kotlinx.coroutines.flow.flow(block)
}
