package app.settings2

import app.wallpaper9.HdLayout
import app.wallpaper9.VideoLayout

/** The layout with its media at [mediaPath] (such as the local copy made by [LayoutCopyTask]). */
internal fun HdLayout.copy(mediaPath: String = this.mediaPath): HdLayout =
    HdLayout(wallpaperId, wallpaperIndex, mediaPath)

internal fun VideoLayout.copy(mediaPath: String = this.mediaPath): VideoLayout =
    VideoLayout(wallpaperId, wallpaperIndex, mediaPath, wallpaperPreview)
