/*
 * Groups where to install a wallpaper, its padding percentage and background colour.
 */
package app.wallpaper8

import app.wallpaper9.ColorValue

data class WallpaperInstallOptions(
    val place: ScreenTarget,
    val paddingsPercent: Int,
    val backgroundColor: ColorValue
)
