package app.compose.screens

import app.download.ActionEvent
import app.download.LayoutState
import app.download.PaywallReason
import app.download.WallpaperTier
import app.wallpaper9.ParallaxLayout
import app.wallpaper9.WallpaperInfo2

/** What the preview screen (ScreenComponents) tells its view model: its clicks and changes. */
abstract class ViewAction : ActionEvent() {
    /** The unlock sheet was dismissed. */
    data object DismissPaywall : ViewAction()

    /** Unlock for [reason] by [tier] (amethysts, premium, rewarded ad). */
    data class Unlock(val reason: PaywallReason, val tier: WallpaperTier) : ViewAction()

    /** The main button of the page [state]: set its wallpaper. */
    data class ApplyLayout(val state: LayoutState) : ViewAction()

    /** Save the page's wallpaper to the device, or take it back. */
    data class ToggleSave(val state: LayoutState) : ViewAction()

    data object OpenStore : ViewAction()

    /** The pager settled on [page]. */
    data class PageSelected(val page: Int) : ViewAction()

    data object PayWithAmethysts : ViewAction()

    data object FluidHintShown : ViewAction()

    data object Refresh : ViewAction()

    data class LayoutFailed(val state: LayoutState) : ViewAction()

    data class WallpaperInstalled(val state: LayoutState) : ViewAction()

    data object OpenSettings : ViewAction()

    data object PageHintShown : ViewAction()

    data object HidePageHint : ViewAction()

    data class ParallaxDepthChanged(val layout: ParallaxLayout, val value: Float) : ViewAction()

    data class ParallaxSpeedChanged(val layout: ParallaxLayout, val value: Float) : ViewAction()

    /** Save [layout] to the device in [tier]'s quality (the quality sheet's choice: OnWallpaperWithQualityDownload). */
    data class SetWallpaper(val layout: WallpaperInfo2, val tier: WallpaperTier) : ViewAction()
}
