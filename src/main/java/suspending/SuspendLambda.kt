package suspending

import kotlin.coroutines.Continuation

/**
 * A suspending lambda of compiled code (the role of the Kotlin runtime's
 * kotlin.coroutines.jvm.internal.SuspendLambda): invoke makes a fresh copy with create, bound to
 * the caller's continuation, and runs invokeSuspend on it.
 */
abstract class SuspendLambda(val arity: Int, completion: Continuation<Any?>?) : ContinuationImpl(completion) {

    constructor(arity: Int) : this(arity, null)

    open fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> =
        throw UnsupportedOperationException("create(Any?;Continuation) has not been overridden")

    /** create, for the compiled steps that take the completion as a [continuation.Continuation2]. */
    open fun create(value: Any?, completion: continuation.Continuation2): Continuation<Any?> =
        create(value, completion as Continuation<Any?>)

    open fun create(completion: Continuation<Any?>): Continuation<Any?> =
        throw UnsupportedOperationException("create(Continuation) has not been overridden")

    override fun toString(): String = if (completion == null) "SuspendLambda ${javaClass.name}" else super.toString()
}
