package functionrefs

import app.receiver.StatefulViewModel
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * A bound reference to a two-argument method (a suspend method of one argument in its compiled
 * form: the argument and the continuation) of [receiver], named [name]. A view model's
 * reduceState given a plain reducer applies it to the current state.
 */
class BinaryFunctionRef(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val kind: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function2<Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val target = boundReceiver
        if (name == "reduceState" && target is StatefulViewModel<*> && p1 is Function1<*, *> && p1 !is Function2<*, *, *>) {
            (target as StatefulViewModel<Any>).updateState { (p1 as (Any) -> Any)(this) }
            return Unit
        }
        val method = target!!.javaClass.methods.first { it.name == name && it.parameterCount == 2 }
        return method.invoke(target, p1, p2 as Continuation<*>?)
    }
}
