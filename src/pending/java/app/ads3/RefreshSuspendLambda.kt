/*
 * Hand-written coroutine state machine for a suspend lambda that takes a CoroutineScope and makes
 * one suspending call chosen by kind. Kinds 0, 1 and 4 call repository.h, kind 2 calls g0_2.a, and
 * any other kind calls q2_2.e with a d1.t_2 handler. invoke builds a fresh copy through create and
 * starts it with a success Result. label records whether the call has been made, so a later resume
 * only rethrows a failure and returns Unit, dropping the call's result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ads3

import app.editor.g0_2
import f0.q2_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import u2.y_2

class RefreshSuspendLambda(
    val repository: g0_2,
    val request: y_2,
    completion: Continuation<Any?>?,
    val kind: Int,
) : SuspendLambda(2, completion), (CoroutineScope, Continuation<Any?>) -> Any? {

    /**
     * label is 0 before the call and 1 after it, and any other value reaches the
     * IllegalStateException branches.
     */
    var label = 0

    /**
     * Arguments are swapped relative to the primary constructor, and kind 3 lands in the else
     * branch that calls q2_2.e.
     */
    constructor(request: y_2, repository: g0_2, completion: Continuation<Any?>?) :
        this(repository, request, completion, 3)

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // The copy keeps the fields but starts again at label 0, so each invoke runs the call from
        // the start.
        return RefreshSuspendLambda(repository, request, completion as Continuation<Any?>, kind)
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Any?>): Any? {
        return (create(p1, p2) as RefreshSuspendLambda).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (kind) {
            0, 1, 4 -> when (label) {
                0 -> {
                    throwIfFailure(result)
                    label = 1
                    // label is set before the call so that when the callee resumes this
                    // continuation, execution enters the label 1 branch instead of repeating the
                    // call.
                    if (repository.h(request, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                1 -> throwIfFailure(result)
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            2 -> when (label) {
                0 -> {
                    throwIfFailure(result)
                    label = 1
                    if (g0_2.a(repository, request, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                1 -> throwIfFailure(result)
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            else -> when (label) {
                0 -> {
                    throwIfFailure(result)
                    val handler = d1.t_2(repository, 0)
                    label = 1
                    if (q2_2.e(request, null, handler, this, 7) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                1 -> throwIfFailure(result)
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }
        // A call that returns without suspending falls through to here, the same as a resume at
        // label 1.
        return Unit
    }

    private fun throwIfFailure(result: Result<Any?>) {
        // Rethrows the exception the coroutine was resumed with, and a success result is ignored.
        result.getOrThrow()
    }

}
