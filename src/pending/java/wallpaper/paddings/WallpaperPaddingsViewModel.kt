package wallpaper.paddings

import app.receiver.StatefulViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import paddings.action.WallpaperPaddingsState
import app.settings2.PreferencesRepository
import tasks.ScopeTask

/**
 * Construction blocks the calling thread until the preferences first emit; the cast holds because
 * variant 0 returns WallpaperPaddingsState.
 */
class WallpaperPaddingsViewModel(
    val preferencesRepository: PreferencesRepository,
) : StatefulViewModel<WallpaperPaddingsState>(
    // The initial state is read synchronously from the stored preferences.
    runBlocking(Dispatchers.IO, PreferencesSuspendLambda(preferencesRepository, 0)) as WallpaperPaddingsState,
) {
    init {
        launch(Dispatchers.IO, block = ScopeTask(this, null, 21))
    }
}
