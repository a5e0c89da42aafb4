package eq

import androidx.compose.runtime.State

/**
 * A bound reference to a state's `value` property (Kotlin's property reference, as compiled code
 * builds it: arity, flags, owner class, the state, name, signature); reading it reads the state.
 */
class j_2(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    flags: Int,
    owner: Class<*>,
    receiver: Any?,
    name: String,
    signature: String,
) : kotlin.jvm.internal.PropertyReference0Impl(receiver, owner, name, signature, flags) {
    override fun get(): Any? = (boundReceiver as State<*>).value
}
