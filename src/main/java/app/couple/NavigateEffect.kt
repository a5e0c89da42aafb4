package app.couple

import app.wallpaper9.WallpaperArgs

/** Effect of a screen: open the preview of [args]; [kind] tells which screen sent it. */
data class NavigateEffect(val args: WallpaperArgs, val kind: Int)
