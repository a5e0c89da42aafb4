package app.download

import app.wallpaper9.Wallpaper

// Clicks of the wallpaper preview screen that carry nothing but their kind.

data object DownloadStart : ActionEvent()

data object DownloadRetry : ActionEvent()

data object DownloadCancel : ActionEvent()

data object DownloadDismiss : ActionEvent()

data object DownloadSkip : ActionEvent()

data object DownloadOpen : ActionEvent()

data object DownloadInfo : ActionEvent()

data object DownloadComplete : ActionEvent()

data object DownloadProgress : ActionEvent()

/** The hint over the preview was dismissed. */
data object OnHintDismiss : ActionEvent()

/** Back on the preview with nothing unsaved: the preview closes. */
data object ClosePreview : app.compose.screens.ViewAction()

/** Back on the preview with unsaved changes: the user is asked before leaving. */
data class ConfirmExit(val layoutState: LayoutState) : app.compose.screens.ViewAction()

/** A wallpaper was picked from a list of wallpapers. */
data class SelectWallpaper(val wallpaper: Wallpaper) : ActionEvent()

/** The current page of the preview switched to this wallpaper. */
data class WallpaperSelected(val wallpaper: Wallpaper) : ActionEvent()

// One-off effects the preview view model sends its screen.

/** The rewarded ad closed without a reward. */
data object NoRewardEvent : ScreenEvent()

/** The rewarded ad could not be shown. */
data object RewardFailedEvent : ScreenEvent()

/** The premium screen is to be opened. */
data object PremiumEvent : ScreenEvent()

/** Whether a wallpaper has been saved to the device. */
typealias SaveState = DownloadState

/** The state of one wallpaper of the preview. */
typealias WallpaperItemState = LayoutState
