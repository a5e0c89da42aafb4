package app.wallpapers

import androidx.lifecycle.Observer
import app.menu.DynamicWallpapersCollection
import app.settings2.DynamicWallpaperCollections
import app.settings2.RemoteConfig
import app.wallpaper9.DynamicWallpapersWallpaper
import app.ui2.DispatchingFunction1
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ConfigCollectionSync @Inject constructor(private val remoteConfigRepository: RemoteConfig) {
    /** The observer of the last call, removed when a later call registers its own. */
    private var observer: Observer<DynamicWallpaperCollections?>? = null

    suspend fun syncCollectionConfig(
        config: DynamicWallpapersWallpaper,
        settings: DynamicWallpapersCollection,
        onSync: DispatchingFunction1
    ) {
        withContext(Dispatchers.Main) {
            // The observer stays registered after this returns, until a later call replaces it. Each
            // emission merges into the same original config and settings, so results never build on
            // earlier emissions.
            val liveData = remoteConfigRepository.getDynamicWallpaperCollectionsLiveData()
            observer?.let { liveData.removeObserver(it) }
            observer = Observer<DynamicWallpaperCollections?> {
                // The block runs even when the emission is null. A missing emission or missing
                // wallpapers skips onSync.
                it?.wallpapers.let { remoteConfig ->
                    if (remoteConfig != null) {
                        onSync.invoke(
                            settings.copy(
                                wallpapers = config.merge(remoteConfig)
                            )
                        )
                    }
                }
            }.also { liveData.observeForever(it) }
        }
    }
}
