/*
 * Ties an effect to resume and pause. ON_RESUME calls effect with scope and stores the result in
 * the shared ref, ON_PAUSE runs the stored state's pause step and then clears the ref, and all
 * other events do nothing.
 */
package lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.jvm.internal.Ref

class LifecycleEffectObserver(
    val scope: HintStep,
    val current: Ref.ObjectRef<AdState?>,
    val effect: (HintStep) -> AdState?,
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                val target = scope
                current.element = effect(target)
            }
            Lifecycle.Event.ON_PAUSE -> {
                current.element?.runPauseOrOnDisposeEffect()
                current.element = null
            }
            else -> Unit
        }
    }
}
