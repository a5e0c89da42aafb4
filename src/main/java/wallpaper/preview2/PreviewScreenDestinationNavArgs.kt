/*
 * Carries the preview arguments and toolbar flag between route parsing and rendering.
 */
package wallpaper.preview2

import app.wallpaper9.WallpaperPreviewArguments

data class PreviewScreenDestinationNavArgs(
    val arguments: WallpaperPreviewArguments,
    val isFromToolbar: Boolean
)
