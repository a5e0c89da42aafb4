@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package lifecycle

import androidx.lifecycle.LifecycleOwner
import androidx.compose.runtime.DisposableEffectResult
import kotlin.jvm.internal.Ref

/**
 * Disposal callback; [tag] 0 detaches a [LifecycleEffectObserver], any other tag
 * removes the key held in [observer] from the two holders (AnimatedContent's visible contents
 * and its transition scope's target sizes).
 */
class LifecycleDisposable(
    val tag: Int,
    val lifecycleOwner: Any?,
    val observer: Any?,
    val current: Any?,
) : DisposableEffectResult {
    /**
     * Tag 0 removes the observer before releasing the held state, so a later resume cannot store a
     * state that nothing would release.
     */
    override fun dispose() {
        when (tag) {
            0 -> {
                (lifecycleOwner as LifecycleOwner).lifecycle.removeObserver(observer as LifecycleEffectObserver)
                ((current as Ref.ObjectRef<*>).element as AdState?)?.runPauseOrOnDisposeEffect()
            }
            else -> {
                (lifecycleOwner as z1.r_2).remove(observer)
                (current as androidx.compose.animation.AnimatedContentTransitionScopeImpl<Any?>).targetSizeMap.remove(observer)
            }
        }
    }
}
