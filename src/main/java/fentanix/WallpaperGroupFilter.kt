package fentanix

import app.background.BackgroundJob
import app.wallpaper.EffectReferenceAdapter
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import app.wallpaper9.AppPrefs
import app.wallpaper9.GroupType
import app.wallpaper9.WallpaperGroup

class WallpaperGroupFilter(
    val effectReferenceAdapter: EffectReferenceAdapter,
    val source: WallpaperGroupsSource
) {
    /**
     * Keeps category groups whose names are not excluded, adds the Favorites group when favourites
     * are enabled and some are saved, then hands the list on as a background job.
     */
    suspend operator fun invoke(appPrefs: AppPrefs, groupList: List<WallpaperGroup>) {
        val filteredCategories = groupList
            .filter { it.type == GroupType.CATEGORY }
            .filter { it.name !in WallpaperGroupsSource.excludedCategories }
            .let { categories ->
                if (source.remoteConfigRepository.isFavoritesEnabled() && !source.favouriteWallpapersRepository.loadAllFavourites().isEmpty()) {
                    // If no group is named Favorites, nothing is added.
                    categories + listOfNotNull(groupList.find { it.name == "Favorites" })
                } else {
                    categories
                }
            }
        val backgroundJob = BackgroundJob(source, appPrefs, filteredCategories, 6)
        effectReferenceAdapter(backgroundJob)
    }
}

/** Runs the bound reduceState that [this] stands for (its compiled form takes the reducer and the continuation). */
suspend operator fun EffectReferenceAdapter.invoke(reducer: Any?): Any? =
    suspendCoroutineUninterceptedOrReturn { continuation -> invoke(reducer, continuation) }
