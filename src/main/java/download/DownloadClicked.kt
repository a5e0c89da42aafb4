package download

import app.wallpaper9.WallpaperInfo2

/** The download button of the preview was pressed for [wallpaper]. */
data class DownloadClicked(val wallpaper: WallpaperInfo2)
