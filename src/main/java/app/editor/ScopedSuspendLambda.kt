/*
 * Wraps a one-argument suspend block so it can run as a two-argument coroutine body that takes a
 * CoroutineScope. invoke builds a fresh instance through create and starts it. invokeSuspend then
 * runs a two-state machine in label: the first pass calls the block, and a later resume only
 * rethrows a failure or ends with Unit. The scope argument never reaches the block.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS", "EXPOSED_PROPERTY_TYPE")

package app.editor

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend lambda that runs the wrapped [block] once, passing itself as the continuation.
 */
class ScopedSuspendLambda(
    @JvmField val caseIndex: Int,
    block: Function1<Continuation<Any?>, Any?>,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {
    /**
     * 0 before the block runs and 1 once it has started; invokeSuspend throws for any other value.
     */
    @JvmField
    var label: Int = 0

    @JvmField
    val block: SuspendLambda = block as SuspendLambda

    /**
     * Ignores value and copies only the block. caseIndex 0 stays 0 and every other value becomes
     * 1, so a caseIndex of 5 yields a copy with 1.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when (caseIndex) {
            0 -> ScopedSuspendLambda(
                0,
                block as Function1<Continuation<Any?>, Any?>,
                completion as Continuation<Any?>
            )

            else -> ScopedSuspendLambda(
                1,
                block as Function1<Continuation<Any?>, Any?>,
                completion as Continuation<Any?>
            )
        }
    }

    override fun invoke(scope: CoroutineScope, completion: Continuation<Any?>): Any? {
        return when (caseIndex) {
            // Starts a new instance rather than this one, so the receiver's label stays at 0 and
            // it can be invoked again.
            0 -> (create(scope, completion) as ScopedSuspendLambda).invokeSuspend(Result.success(Unit))
            else -> (create(scope, completion) as ScopedSuspendLambda).invokeSuspend(Result.success(Unit))
        }
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (caseIndex) {
            0 -> {
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    // Set before the block is called, so that if the block suspends and later
                    // resumes this continuation, that pass takes the resume branch instead of
                    // calling the block again.
                    label = 1
                    val outcome = (block as Function1<Continuation<Any?>, Any?>).invoke(this)
                    if (outcome === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }

            else -> {
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    label = 1
                    val outcome = (block as Function1<Continuation<Any?>, Any?>).invoke(this)
                    if (outcome === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
        }
    }
}
