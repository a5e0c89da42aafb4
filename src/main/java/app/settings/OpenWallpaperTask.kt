package app.settings

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Opens [wallpaper] at [position] (ActionCoroutine kind 0): the effect goes out through [sendSideEffect]. */
class OpenWallpaperTask(
    private val useCase: Any?,
    private val wallpaper: Any?,
    private val position: Int,
    private val sendSideEffect: (Any) -> Unit,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        sendSideEffect(OpenWallpaper(wallpaper, position))
        return Unit
    }
}

/** The effect of opening a wallpaper of a list. */
data class OpenWallpaper(val wallpaper: Any?, val position: Int)
