/*
 * An ActionEvent that carries the Wallpaper a complaint is about, and nothing else.
 */
package app.download

import app.wallpaper9.Wallpaper

data class OnComplainClick(val wallpaper: Wallpaper) : ActionEvent()
