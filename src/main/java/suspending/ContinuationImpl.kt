@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package suspending

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The continuation of one suspending call of compiled code (the role of the Kotlin runtime's
 * kotlin.coroutines.jvm.internal.ContinuationImpl, whose members compiled code overrides with
 * the erased result type). invokeSuspend gets the raw result (a value or Result.Failure), returns
 * COROUTINE_SUSPENDED while it waits, and its result resumes the completion. A resumption from
 * another thread is dispatched the way a dispatcher's intercepted continuation would be.
 */
abstract class ContinuationImpl(@JvmField val completion: Continuation<Any?>?) : continuation.Continuation2, StackFrame {

    override val context: CoroutineContext
        get() = completion!!.context

    abstract fun invokeSuspend(result: Any?): Any?

    override val callerFrame: StackFrame?
        get() = completion as? StackFrame

    override fun resumeWith(result: Result<Any?>) {
        val dispatcher = context[CoroutineDispatcher]
        if (dispatcher != null && dispatcher.isDispatchNeeded(context)) {
            dispatcher.dispatch(context) { resumeHere(result) }
        } else {
            resumeHere(result)
        }
    }

    private fun resumeHere(result: Result<Any?>) {
        var current: ContinuationImpl = this
        var param: Result<Any?> = result
        // Resumes each frame whose callee finished, innermost first, without growing the stack.
        while (true) {
            val outcome: Result<Any?> = try {
                // The body gets the raw form of the result: the value, or the runtime's failure box.
                val raw = current.invokeSuspend(param.value)
                if (raw === COROUTINE_SUSPENDED) return
                Result.success(raw)
            } catch (exception: Throwable) {
                Result.failure(exception)
            }
            val next = current.completion!!
            if (next is ContinuationImpl) {
                current = next
                param = outcome
            } else {
                next.resumeWith(outcome)
                return
            }
        }
    }

    override fun toString(): String = "Continuation at ${javaClass.name}"
}
