package app.chest

import app.wallpaper.sync.FreeChestsScheduler
import app.settings2.PreferencesRepository

/**
 * Groups the two collaborators so they can be handed over as one value.
 */
class FreeChestDependencies(
    val preferencesRepository: PreferencesRepository,
    val freeChestOpenUtil: FreeChestsScheduler,
)
