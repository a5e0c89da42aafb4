package refs

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * A bound reference to a screen view model's one-argument method (its event input): [name] on
 * [owner], called on [receiver]. [kind] is the variant compiled callers build it with.
 */
class EventReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val kind: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?) -> Any? {

    private val method = owner.methods.first { it.name == name && it.parameterCount == 1 }

    override fun invoke(p1: Any?): Any? {
        method.invoke(boundReceiver, p1)
        return Unit
    }
}
