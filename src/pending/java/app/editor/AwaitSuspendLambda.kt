/*
 * Coroutine body for one press. It hands the manager, offset and interaction source to zp.f0_2.D
 * on the given scope, then suspends on the press scope until that yields a Boolean. Next it passes
 * an interaction built from the manager's stored press to interactionSource.a, and last it clears
 * that press. label tracks the resume point: 0 before start, 1 while waiting on the press scope
 * and 2 while interactionSource.a is pending.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.editor

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import app.editor.g0_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure
import kotlinx.coroutines.CoroutineScope

/**
 * Starts the press interaction, waits for the press to end and then emits either a
 * release or a cancel interaction for the pending press before clearing it.
 */
class AwaitSuspendLambda(
    @JvmField val pressScope: f0.g1_2,
    @JvmField val manager: g0_2,
    @JvmField val offset: Long,
    @JvmField val interactionSource: MutableInteractionSource,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {
    @JvmField
    var label: Int = 0

    @JvmField
    var scope: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val offset = this.offset
        val interactionSource = this.interactionSource
        val lambda = AwaitSuspendLambda(pressScope, manager, offset, interactionSource, completion as Continuation<Any?>)
        // The scope given to create is kept so that the first pass can use it as the
        // CoroutineScope for zp.f0_2.D.
        lambda.scope = value
        return lambda
    }

    override fun invoke(scope: CoroutineScope, completion: Continuation<Any?>): Any? {
        return (create(scope, completion) as AwaitSuspendLambda).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Starts as the resumed value, so after a resume at label 1 it holds the Boolean produced
        // by pressScope.d.
        var outcome: Any? = result.value
        val state = label
        val manager = this.manager
        val suspended = COROUTINE_SUSPENDED
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                result.throwOnFailure()
                // Resumed after interactionSource.a suspended; the press is cleared here just as
                // on the path that did not suspend.
                manager.w = null
                return Unit
            }
            result.throwOnFailure()
        } else {
            result.throwOnFailure()
            zp.f0_2.D(scope as CoroutineScope, null, null, b0.d_2(this.manager, offset, interactionSource, null, 3), 3)
            label = 1
            outcome = pressScope.d(this)
            if (outcome === suspended) {
                return suspended
            }
        }
        // A result that is not a Boolean fails this cast. true selects h0.o_2 and false selects
        // h0.m, and both wrap the same stored press.
        val released = outcome as Boolean
        val press: PressInteraction.Press? = manager.w
        if (press != null) {
            val interaction: h0.j_2 = if (released) h0.o_2(press) else h0.m(press)
            // Set before the call so that a later resume lands on the branch that clears
            // manager.w.
            label = 2
            if (interactionSource.a(interaction, this) === suspended) {
                return suspended
            }
        }
        // Also reached when no press was stored, so every path that returns Unit leaves manager.w
        // null.
        manager.w = null
        return Unit
    }
}
