/*
 * Public action event, unlike its internal siblings, that carries the WallpaperInfo2 being shared.
 */
package app.download

import app.wallpaper9.WallpaperInfo2

data class OnShareClick(val layout: WallpaperInfo2) : ActionEvent()
