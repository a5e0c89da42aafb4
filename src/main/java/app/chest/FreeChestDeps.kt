/*
 * Bundles the preferences repository and free-chest scheduler passed to chest-opening code.
 */
package app.chest

import app.wallpaper.sync.FreeChestsScheduler
import app.settings2.PreferencesRepository

class FreeChestDeps(
    val preferencesRepository: PreferencesRepository,
    val freeChestOpenUtil: FreeChestsScheduler,
)
