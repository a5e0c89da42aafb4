package androidx.work.compat

import app.chest3.ChestUiState
import app.download.PreviewState
import app.wallpaper9.DynamicLayout
import app.wallpaper9.FluidLayout
import app.wallpaper9.HdLayout
import app.wallpaper9.MediaLayout
import app.wallpaper9.WallpaperInfo2

// What DisabledState's kinds 1 and 5 read, under the names they read it by.

/** The wallpaper id of a layout, as the download click reports it. */
val WallpaperInfo2.id: String
    get() = when (this) {
        is MediaLayout -> wallpaperId
        is FluidLayout -> wallpaperId
        is HdLayout -> wallpaperId
        is DynamicLayout -> wallpaperId
        else -> title
    }

/** A download may start while none runs. */
val PreviewState.canDownload: Boolean
    get() = !isDownloading

/** The free chests that can be opened now. */
val ChestUiState.count: Int
    get() = freeChestCount

/** A rewarded ad is ready to open a chest. */
val ChestUiState.isReady: Boolean
    get() = isRewardAdsAvailable
