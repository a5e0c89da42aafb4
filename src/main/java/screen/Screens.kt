package screen

/** How a wallpaper is paid for when it is downloaded: free after an interstitial, after a rewarded ad, for amethysts, or with premium only. */
enum class DownloadType { FREE, REWARDED, PAID, PREMIUM }

/** The preview screen's state: the bottom sheet open over it, if any, and the list it was opened from. */
data class PreviewScreenState(
    val openedSheet: Any? = null,
    val source: model.WallpaperSource? = null,
)
