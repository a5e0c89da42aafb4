package readers

import androidx.compose.runtime.State

/**
 * Reads a snapshot state for snapshotFlow: kind 22 reads the value of a State; other kinds hand
 * back the source itself.
 */
class StateReader(private val source: Any?, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        22 -> (source as State<*>).value
        else -> source
    }
}
