/*
 * An ActionEvent carrying the chosen ScreenTarget alone, without naming any wallpaper.
 */
package app.download

import app.wallpaper8.ScreenTarget

data class OnInstallPlaceChoose(val place: ScreenTarget) : ActionEvent()
