/*
 * Action event that carries the wallpaper whose favourite state is to be flipped.
 */
package app.download

import app.wallpaper9.Wallpaper

internal data class OnToggleFavState(val wallpaper: Wallpaper) : ActionEvent()
