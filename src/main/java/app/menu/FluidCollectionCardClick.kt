/*
 * A CollectionEvent holding a single Wallpaper, declared as a one-line data class.
 */
package app.menu

import app.wallpaper9.Wallpaper

data class FluidCollectionCardClick(@JvmField val wallpaper: Wallpaper) : CollectionEvent()
