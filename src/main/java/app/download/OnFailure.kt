/*
 * An ActionEvent naming only the Wallpaper involved; it carries no error object or message.
 */
package app.download

import app.wallpaper9.Wallpaper

data class OnFailure(val wallpaper: Wallpaper) : ActionEvent()
