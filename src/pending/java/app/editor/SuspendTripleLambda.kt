/*
 * Three-argument coroutine body for a press at a position. invoke copies the receiver's source and
 * manager into a new instance together with the press scope and the packed position, then starts
 * that instance. Its first pass returns Unit at once when there is no interaction source.
 * Otherwise it builds an AwaitSuspendLambda with no completion and passes it with this
 * continuation to zp.f0_2.o, then resumes at label 1 to rethrow a failure or finish.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.editor

import androidx.compose.foundation.interaction.MutableInteractionSource
import app.editor.g0_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure

/**
 * Press handler: when an interaction source is present, runs [AwaitSuspendLambda]
 * in its own coroutine scope with the press position.
 */
class SuspendTripleLambda(
    @JvmField val interactionSource: MutableInteractionSource?,
    @JvmField val manager: g0_2,
    completion: Continuation<Any?>?
) : SuspendLambda(3, completion), Function3<f0.g1_2, h2.b_2, Continuation<Any?>, Any?> {
    @JvmField
    var label: Int = 0

    /**
     * Set only by invoke, on the new instance. invokeSuspend reads it on its first pass, so
     * running an instance that invoke did not create throws UninitializedPropertyAccessException.
     */
    lateinit var pressScope: f0.g1_2

    /**
     * Packed value of the press position, passed unchanged to AwaitSuspendLambda.
     */
    @JvmField
    var offset: Long = 0L

    override fun invoke(scope: f0.g1_2, position: h2.b_2, completion: Continuation<Any?>): Any? {
        val packed = position.a
        val lambda = SuspendTripleLambda(interactionSource, manager, completion)
        lambda.pressScope = scope
        lambda.offset = packed
        return lambda.invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val state = label
        if (state != 0) {
            if (state != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            result.throwOnFailure()
        } else {
            result.throwOnFailure()
            val scope = this.pressScope
            val offset = this.offset
            val interactionSource = this.interactionSource
            if (interactionSource != null) {
                val awaitLambda = AwaitSuspendLambda(scope, manager, offset, interactionSource, null)
                // Set before the call so that a resume after suspension takes the label 1 branch.
                label = 1
                val outcome = zp.f0_2.o(awaitLambda, this)
                val suspended = COROUTINE_SUSPENDED
                if (outcome === suspended) {
                    return suspended
                }
            }
        }
        return Unit
    }
}
