/*
 * Logs the favourites-open event to both analytics sinks and loads every wallpaper group from the
 * disk repository. It then passes the given action a GroupLoadLambda for the group named
 * Favorites.
 */
package app.coroutine

import app.analytics2.AnalyticsReporter
import app.analytics2.EventLog
import app.couple.GroupLoadLambda
import app.wallpaper.EffectReferenceAdapter
import app.wallpaper4.DiskWallpaperGroupHolder

class FavoritesScreenOpener(@JvmField val getWallpaperGroupsUseCase: DiskWallpaperGroupHolder) {
    suspend fun openFavorites(action: EffectReferenceAdapter) {
        AnalyticsReporter.reportEvent("Favorites_OpenScreen")
        EventLog.logEvent("Favorites_OpenScreen")
        val groups = getWallpaperGroupsUseCase.diskWallpaperGroupRepository.getAll()
        // The name must match exactly. With no match, or no groups at all, favorites is null and
        // the lambda is still built.
        val favorites = groups.firstOrNull { it.name == "Favorites" }
        action.invoke(GroupLoadLambda(favorites, null, 1)::invoke)
    }
}
