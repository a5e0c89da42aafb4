/*
 * Hand-written coroutine state machine bound to an f1_2 owner, with the step it runs picked by
 * caseIndex. Cases 0 to 4 make one suspending call: case 0 collects a flow built from y0_2(owner,
 * 7) through v_2 operators into a StateCollector of case 3, and cases 1 to 4 call methods on
 * owner.t. Any other caseIndex starts h3_2.a with a SuspendBlock and treats that call as never
 * finishing. label moves from 0 to 1 before the suspending call, so a resume rethrows any failure
 * and then ends.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ads3

import app.tasks.SuspendBlock
import app.ads.h3_2
import app.coroutines.v_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import p1.y_2

class StateCollectSuspendLambda(
    val owner: f1_2,
    completion: Continuation<Any?>?,
    val caseIndex: Int,
) : SuspendLambda(2, completion), (CoroutineScope, Continuation<Any?>) -> Any? {

    var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return StateCollectSuspendLambda(owner, completion as Continuation<Any?>, caseIndex)
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Any?>): Any? {
        return (create(p1, p2) as StateCollectSuspendLambda).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (caseIndex) {
            0,
            1,
            2,
            3,
            4 -> when (label) {
                0 -> {
                    throwIfFailure(result)
                    label = 1
                    // Only 0 to 4 reach here, so the else arm runs for caseIndex 4.
                    val outcome = when (caseIndex) {
                        0 -> v_2.B(v_2.p(y_2.z(y0_2(owner, 7)), 1), 1)
                            .collect(StateCollector(owner, 3), this)
                        1 -> owner.t.e(this)
                        2 -> owner.t.r(this)
                        3 -> owner.t.d(true, this)
                        else -> owner.t.w(this)
                    }
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                1 -> {
                    throwIfFailure(result)
                }
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            else -> when (label) {
                0 -> {
                    throwIfFailure(result)
                    // label is set to 1 before the call, so a resume enters the branch that either
                    // rethrows the failure or throws KotlinNothingValueException.
                    val block = SuspendBlock(owner, null, 15)
                    label = 1
                    h3_2.a(owner, block, this)
                    return suspended
                }
                1 -> {
                    throwIfFailure(result)
                    // h3_2.a never completes normally.
                    throw KotlinNothingValueException()
                }
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }
        // Reached only by cases 0 to 4, after their call completes without suspending or after a
        // successful resume.
        return Unit
    }

    private fun throwIfFailure(result: Result<Any?>) {
        result.getOrThrow()
    }

}
