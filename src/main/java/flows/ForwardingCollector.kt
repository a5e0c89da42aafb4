package flows

import androidx.work.impl.constraints.ConstraintsState
import androidx.work.impl.constraints.OnConstraintsStateChangedListener
import androidx.work.impl.model.WorkSpec
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes each collected value on to [target]. Kind 8 tells a work constraints listener the new
 * constraints state of [workSpec]; the other kinds hand the value to a collector or a function.
 */
class ForwardingCollector(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val workSpec: Any?,
) : FlowCollector<Any?> {
    constructor(target: Any?, kind: Int) : this(kind, target, null)

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when {
            kind == 8 -> (target as OnConstraintsStateChangedListener)
                .onConstraintsStateChanged(workSpec as WorkSpec, value as ConstraintsState)
            target is FlowCollector<*> -> (target as FlowCollector<Any?>).emit(value)
            else -> (target as suspend (Any?) -> Any?).invoke(value)
        }
    }
}
