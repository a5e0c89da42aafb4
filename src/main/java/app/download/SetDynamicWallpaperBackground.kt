/*
 * An ActionEvent pairing a DynamicLayout with the ThemeStyle to apply as its background.
 */
package app.download

import app.wallpaper9.DynamicLayout
import app.wallpaper9.ThemeStyle

data class SetDynamicWallpaperBackground(
    val layout: DynamicLayout,
    val background: ThemeStyle,
) : ActionEvent()
