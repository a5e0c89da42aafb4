/*
 * An ActionEvent carrying a WallpaperInfo2 layout, with no WallpaperTier attached to it.
 */
package app.download

import app.wallpaper9.WallpaperInfo2

data class OnWallpaperDownload(val layout: WallpaperInfo2) : ActionEvent()
