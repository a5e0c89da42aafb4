/*
 * Action event that carries one wallpaper and compares by value as a data class.
 */
package app.download

import app.wallpaper9.Wallpaper

internal data class OnRequestLayout(val wallpaper: Wallpaper) : ActionEvent()
