package app.render

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * The work the background renderer starts after its first complete frame; [kind] 0 keeps the
 * renderer's clock ([ThemeBackgroundRenderer.clock], read through its timeline) at the current
 * time, once a minute, while the renderer's scope lives. [completion] is the compiled lambda's
 * continuation slot.
 */
class StartTask(
    private val renderer: ThemeBackgroundRenderer,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> while (scope.isActive) {
                delay(60_000L)
                renderer.clock.value = System.currentTimeMillis()
            }
        }
    }
}
