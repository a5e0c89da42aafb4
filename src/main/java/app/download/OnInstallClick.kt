/*
 * An ActionEvent carrying the Wallpaper to install; it names no target screen.
 */
package app.download

import app.wallpaper9.Wallpaper

data class OnInstallClick(val wallpaper: Wallpaper) : ActionEvent()
