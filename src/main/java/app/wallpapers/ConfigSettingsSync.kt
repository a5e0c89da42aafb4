package app.wallpapers

import app.menu.DynamicWallpapersCollection
import app.wallpaper.ActionHandlerRef
import app.settings2.RemoteConfig
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ConfigSettingsSync @Inject constructor(private val remoteConfigRepository: RemoteConfig) {
    suspend fun syncSettings(
        settings: DynamicWallpapersCollection,
        onSync: ActionHandlerRef
    ) {
        withContext(Dispatchers.Main) {
            // The observer is never removed here, so onSync fires on every non-null emission. Each
            // copy starts from the original settings, taking only the new version.
            remoteConfigRepository.getDynamicWallpaperCollectionsLiveData().observeForever {
                if (it != null) {
                    onSync.invoke(
                        settings.copy(version = it.version)
                    )
                }
            }
        }
    }
}
