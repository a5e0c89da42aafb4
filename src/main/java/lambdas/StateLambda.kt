package lambdas

import androidx.lifecycle.g1_2
import app.paging2.CombinedLoadStates
import paging.LoadStates

/**
 * The update of a paging list's combined load states, by [kind]: 6 merges [sourceStates] and
 * [mediatorStates] into the current states of [collection] (g1_2.k).
 */
class StateLambda(
    private val kind: Int,
    private val collection: g1_2,
    private val sourceStates: LoadStates,
    private val mediatorStates: LoadStates?,
) : (Any?) -> Any? {
    override fun invoke(current: Any?): Any? = when (kind) {
        6 -> g1_2.k(collection, current as CombinedLoadStates?, sourceStates, mediatorStates)
        else -> throw IllegalArgumentException("No state update of kind $kind")
    }
}
