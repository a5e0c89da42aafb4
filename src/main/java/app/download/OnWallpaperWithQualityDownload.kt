/*
 * An ActionEvent that pairs a WallpaperInfo2 layout with the WallpaperTier picked for it.
 */
package app.download

import app.wallpaper9.WallpaperInfo2

data class OnWallpaperWithQualityDownload(
    val layout: WallpaperInfo2,
    val qualityOption: WallpaperTier,
) : ActionEvent()
