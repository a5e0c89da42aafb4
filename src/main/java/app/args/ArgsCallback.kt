package app.args

import app.wallpaper9.WallpaperPreviewArguments

/** Receives preview arguments and opens the preview they describe. */
interface ArgsCallback {
    fun dispatchArgs(args: WallpaperPreviewArguments)
}
