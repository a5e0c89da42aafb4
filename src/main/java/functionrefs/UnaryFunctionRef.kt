package functionrefs

import kotlin.jvm.internal.FunctionReferenceImpl

/** A bound reference to a one-argument method of [receiver], named [name]. */
class UnaryFunctionRef(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val kind: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        val target = boundReceiver
        val method = target!!.javaClass.methods.first { it.name == name && it.parameterCount == 1 }
        return method.invoke(target, p1) ?: Unit
    }
}
