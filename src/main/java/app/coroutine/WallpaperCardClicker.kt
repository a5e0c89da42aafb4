/*
 * Handles a tap on a favourite wallpaper card. It logs the click to both analytics sinks and may
 * request an ad at the favourites placement. It then dispatches a ScreenFactory that opens the
 * preview at the tapped position.
 */
package app.coroutine

import app.purchase.ActionDispatcher
import ads5.AdsManager
import app.analytics2.AnalyticsReporter
import app.analytics2.EventLog
import app.couple.ScreenFactory
import app.functions.ExportService
import app.settings2.RemoteConfig
import app.wallpaper9.Wallpaper
import app.wallpaper9.WallpaperListType
import app.wallpaper9.WallpaperPreviewArguments

class WallpaperCardClicker(@JvmField val remoteConfigRepository: RemoteConfig) {
    suspend fun openWallpaperCard(action: ActionDispatcher, wallpaper: Wallpaper, position: Int) {
        // The event's id parameter holds the wallpaper's index, while the preview below is keyed
        // by its id.
        val params = arrayOf("id" to wallpaper.index)
        AnalyticsReporter.reportEventWithParams("Favorites_Click_Card_Wallpaper", *params)
        EventLog.logEventWithParams("Favorites_Click_Card_Wallpaper", *params)
        // The ad request is made only when remote config allows it, and always before the
        // navigation action is dispatched.
        if (remoteConfigRepository.shouldShowAds()) {
            AdsManager.showAd(ExportService.FAVORITES_PLACEMENT)
        }
        val arguments = WallpaperPreviewArguments(
            viewSource = WallpaperListType.FAVOURITES_LIST,
            initialIndex = position,
            initialWallpaperId = wallpaper.id
        )
        action.invoke(ScreenFactory(arguments, 11))
    }
}
