/*
 * Exposes a Compose State as a zero-argument property reference whose get reads the state's
 * current value.
 */
package app.lazylist

import androidx.compose.runtime.State
import kotlin.jvm.internal.PropertyReference0Impl

class StateValueGetter(
    flags: Int,
    val kind: Int,
    owner: Class<*>,
    receiver: Any?,
    name: String,
    signature: String
) : PropertyReference0Impl(receiver, owner, name, signature, flags) {
    override fun get(): Any? {
        return when (kind) {
            // The receiver must be a State, or this cast throws ClassCastException.
            0 -> (receiver as State<*>).value
            else -> (receiver as State<*>).value
        }
    }
}
