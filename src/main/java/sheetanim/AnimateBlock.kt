package sheetanim

import animation.AnimatedValue
import kotlinx.coroutines.CoroutineScope

/** Animates [value] back to 0 (kind 1: the predictive-back progress of a sheet that stays open). */
class AnimateBlock(
    private val value: AnimatedValue,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        value.animateTo(if (kind == 1) 0f else 1f)
    }
}
