/*
 * Reports the couple screen to analytics and to helpers.m.K, then hands the updater a kind 0
 * GroupLoadLambda for the first stored group named Couple.
 */
package app.couple

import app.analytics2.AnalyticsReporter
import screenstate.StateUpdater
import app.wallpaper4.DiskWallpaperGroupHolder

class ShowCoupleWallpapersUseCase(
    val getWallpaperGroupsUseCase: DiskWallpaperGroupHolder
) {
    suspend fun showCoupleWallpapers(updateState: StateUpdater) {
        AnalyticsReporter.reportEvent("Show_Screen_CoupleWallpapers")
        helpers.m.K("Show_Screen_CoupleWallpapers")
        // group is null when no name matches exactly, and the state is still updated with it.
        val group = getWallpaperGroupsUseCase.repository.getAll().firstOrNull { it.name == "Couple" }
        updateState.invoke(GroupLoadLambda(group, 0)::invoke)
    }
}
