package app.drawing

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import org.koin.core.context.GlobalContext
import wallpaper.scene.MoonPhaseLoader

/**
 * The job SyncReceiver launches on each time broadcast (kind 7, its only kind): the moon phase and
 * sun times the dynamic wallpaper draws by are refreshed. MoonPhaseLoader keeps them for an hour,
 * so most minute ticks end at once.
 */
class CoroutineTask(
    @Suppress("UNUSED_PARAMETER") owner: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        GlobalContext.get().get<MoonPhaseLoader>().loadMoonPhase()
    }
}
