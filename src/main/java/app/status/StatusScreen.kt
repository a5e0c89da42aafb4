package app.status

import app.wallpaper9.WallpaperPreviewArguments

/** Effect of the server-unavailable screen: open the preview of [arguments]. */
data class StatusScreen(val arguments: WallpaperPreviewArguments)
