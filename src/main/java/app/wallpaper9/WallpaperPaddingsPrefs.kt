/*
 * Immutable holder of the padding toggle, percentage and colour.
 */
package app.wallpaper9

data class WallpaperPaddingsPrefs(
    val enabled: VisibilityState,
    val paddingsPercent: Int,
    val color: ColorValue,
)
