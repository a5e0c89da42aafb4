package app.ads

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import wallpaper.scene.AppState
import wallpaper.scene.DayFractionConfig

/**
 * The step after a weather load (ActionCoroutine kind 4): the scene's current-hour forecast is
 * taken from the loaded forecast's first day (kind 1, the only one built).
 */
class InitTask(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        val today = AppState.settings?.datesForecast?.firstOrNull() ?: return Unit
        val hour = java.time.LocalTime.now().hour
        today.hourlyForecast.getOrNull(hour)?.let { DayFractionConfig.cachedFlow = it }
        return Unit
    }
}
