/*
 * Suspending block that moves animatable's current size value toward targetSize. create copies the
 * captured arguments into a fresh instance for each launch, and invoke starts that instance.
 * invokeSuspend is a state machine on label: 0 does the work, while 1 and 2 resume after the
 * suspending call has finished. Without animate the target goes to anim.e; with animate it goes to
 * n1.y_2.a together with a start interaction and config.
 */
package app.compose

import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.interaction.PressInteraction
import kotlin.coroutines.Continuation
import y3.*
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class AnimateToSizeCoroutine(
    @JvmField val animatable: z.c_2,
    @JvmField val targetSize: Float,
    @JvmField val animate: Boolean,
    @JvmField val sizeState: p_2,
    @JvmField val config: h0.j_2,
    continuation: Continuation<Any?>?,
) : yo.i_2(2, continuation), Function2<Any?, Any?, Any?> {

    @JvmField
    var label: Int = 0

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val state = this.sizeState
        val interaction = this.config
        return AnimateToSizeCoroutine(animatable, targetSize, animate, state, interaction, completion as Continuation<Any?>)
    }

    override fun invoke(scope: Any?, completion: Any?): Any? =
        (create(scope as CoroutineScope, completion as Continuation<*>) as AnimateToSizeCoroutine).invokeSuspend(Unit)

    /**
     * On resumption, labels 1 and 2 only check the result and fall through to return Unit. Any
     * other nonzero label means the coroutine was resumed without being started.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val state = label
        if (state != 0) {
            if (state != 1 && state != 2) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            aa.g_2.G(result)
        } else {
            aa.g_2.G(result)
            val anim = animatable
            val f15005a = (anim.e.value as y3.f_2).b
            val target = this.targetSize
            // When the current value already matches target under y3.f_2.a, no call is made and
            // the coroutine completes at once with Unit.
            if (!y3.f_2.a(f15005a, target)) {
                val suspended = COROUTINE_SUSPENDED
                if (!animate) {
                    val targetDp = y3.f_2(target)
                    // label is set before the suspending call, so a later resume enters the
                    // finished branch instead of starting the work again.
                    label = 1
                    if (anim.e(targetDp, this) === suspended) {
                        return suspended
                    }
                } else {
                    val currentSize = (anim.e.value as y3.f_2).b
                    val state2 = sizeState
                    // interaction matching the size the animation starts from
                    val startInteraction: h0.j_2? = if (y3.f_2.a(currentSize, state2.b)) PressInteraction.Press(0L)
                    else if (y3.f_2.a(currentSize, state2.d)) h0.h_2()
                    else if (y3.f_2.a(currentSize, state2.c)) h0.f_2()
                    else null
                    label = 2
                    if (n1.y_2.a(anim, target, startInteraction, config, this) === suspended) {
                        return suspended
                    }
                }
            }
        }
        return Unit
    }
}
