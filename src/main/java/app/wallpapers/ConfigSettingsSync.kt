package app.wallpapers

import androidx.lifecycle.Observer
import app.menu.DynamicWallpapersCollection
import app.wallpaper.ActionHandlerRef
import app.settings2.DynamicWallpaperCollections
import app.settings2.RemoteConfig
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ConfigSettingsSync @Inject constructor(private val remoteConfigRepository: RemoteConfig) {
    /** The observer of the last call, removed when a later call registers its own. */
    private var observer: Observer<DynamicWallpaperCollections?>? = null

    suspend fun syncSettings(
        settings: DynamicWallpapersCollection,
        onSync: ActionHandlerRef
    ) {
        withContext(Dispatchers.Main) {
            // The observer stays until a later call replaces it, so onSync fires on every non-null
            // emission. Each copy starts from the original settings, taking only the new version.
            val liveData = remoteConfigRepository.getDynamicWallpaperCollectionsLiveData()
            observer?.let { liveData.removeObserver(it) }
            observer = Observer<DynamicWallpaperCollections?> {
                if (it != null) {
                    onSync.invoke(
                        settings.copy(version = it.version)
                    )
                }
            }.also { liveData.observeForever(it) }
        }
    }
}
