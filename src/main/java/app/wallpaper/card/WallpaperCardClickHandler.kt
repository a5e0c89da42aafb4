/*
 * Handles a tap on a wallpaper card. It reports an analytics event, shows an interstitial ad when
 * a remote config flag allows it, and then dispatches a ScreenFactory that opens the wallpaper
 * preview at the tapped item.
 */
package app.wallpaper.card

import ads2.ClickEvent
import ads5.AdsManager
import app.analytics2.AnalyticsReporter
import app.couple.ScreenFactory
import app.purchase.ActionDispatcher
import app.settings2.RemoteConfig
import app.wallpaper9.Wallpaper
import app.wallpaper9.WallpaperListType
import app.wallpaper9.WallpaperPreviewArguments

class WallpaperCardClickHandler(
    private val remoteConfigRepository: RemoteConfig,
) {
    suspend fun onCardClick(dispatch: ActionDispatcher, wallpaperClicked: Wallpaper, index: Int) {
        reportAnalytics(wallpaperClicked)

        // The ad request comes before dispatch, so when the flag is on the ad is requested before
        // the preview action is sent.
        if (remoteConfigRepository.isInterstitialAdMainScreenCardCompilationInteractiveEnabled()) {
            AdsManager.instance.showAd(
                ClickEvent.clickCardInteractiveInteractive
            )
        }
        dispatch(
            ScreenFactory(
                WallpaperPreviewArguments(
                    viewSource = WallpaperListType.FLUID_LIST,
                    initialIndex = index,
                    initialWallpaperId = wallpaperClicked.id
                ), 13
            )
        )
    }

    private fun reportAnalytics(wallpaper: Wallpaper) =
        with(AnalyticsParameters) {
            // The infix report and of calls resolve inside the AnalyticsParameters scope that with
            // opens.
            val param = Pair("id", wallpaper.id)
            AnalyticsReporter report "Click_CardWallpaper_InteractiveWallpaperList" of param
        }
}
