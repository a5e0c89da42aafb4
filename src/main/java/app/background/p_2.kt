package app.background

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope

/**
 * The effect that ties a player to the view that shows it ([kind] 1): runs [onUpdate] (player, view)
 * when it starts and [onRelease] (player, view) when it leaves the composition. [extra] is unused.
 */
class p_2(
    private val player: Any?,
    private val view: Any?,
    private val onUpdate: Any?,
    private val onRelease: Any?,
    @Suppress("UNUSED_PARAMETER") extra: Any?,
    private val kind: Int,
) : (DisposableEffectScope) -> DisposableEffectResult {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        (onUpdate as (Any?, Any?) -> Any?).invoke(player, view)
        return object : DisposableEffectResult {
            override fun dispose() {
                (onRelease as (Any?, Any?) -> Any?).invoke(player, view)
            }
        }
    }
}
