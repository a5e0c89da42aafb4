package fentanix

import app.chest.MultiStepCoroutine
import app.prefs.AppSettings
import app.settings2.PreferencesRepository
import app.wallpaper8.ScreenTarget
import app.wallpaper9.WallpaperTarget
import fentanix.ui.FentaNixViewModel

/**
 * Holds only the preferences repository; as the auto changer screen's place use case it saves
 * where changed wallpapers are set.
 */
class PreferencesWrapper(
    val preferencesRepository: PreferencesRepository
) {
    /** Stores [place] (home, lock or both screens) in the app settings. */
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(viewModel: FentaNixViewModel, place: ScreenTarget) {
        val target = WallpaperTarget.values()[place.ordinal]
        preferencesRepository.dataStore.updateData(
            MultiStepCoroutine(null, target, null, 16) as suspend (AppSettings) -> AppSettings
        )
    }
}
