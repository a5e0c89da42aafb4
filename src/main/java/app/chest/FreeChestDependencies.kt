package app.chest

import app.wallpaper.sync.FreeChestsScheduler
import app.settings2.PreferencesRepository
import kotlin.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.datetime.Clock
import timer.RemainingTimeSource

/**
 * Groups the two collaborators so they can be handed over as one value.
 */
class FreeChestDependencies(
    val preferencesRepository: PreferencesRepository,
    val freeChestOpenUtil: FreeChestsScheduler,
) : RemainingTimeSource {

    /** The chest screen's wait for new free chests: until the time the scheduler stored, none once it has passed. */
    override suspend fun remainingTime(): Duration {
        val next = preferencesRepository.freeChestsFlow.first().lastFreeChestsNotificationTime ?: return Duration.ZERO
        return (next - Clock.System.now()).coerceAtLeast(Duration.ZERO)
    }
}
