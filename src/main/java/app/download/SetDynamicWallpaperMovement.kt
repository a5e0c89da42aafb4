/*
 * An ActionEvent pairing a DynamicLayout with the isHorizonCelestialMovement flag to apply.
 */
package app.download

import app.wallpaper9.DynamicLayout

data class SetDynamicWallpaperMovement(
    val layout: DynamicLayout,
    val isHorizonCelestialMovement: Boolean,
) : ActionEvent()
