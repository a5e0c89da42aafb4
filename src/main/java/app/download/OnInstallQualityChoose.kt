/*
 * Action event that carries the chosen wallpaper tier and compares by value as a data class.
 */
package app.download

internal data class OnInstallQualityChoose(val qualityOption: WallpaperTier) : ActionEvent()
