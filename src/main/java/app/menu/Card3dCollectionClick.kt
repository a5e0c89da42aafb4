/*
 * A CollectionEvent subclass carrying one Wallpaper; data class equality compares that wallpaper.
 */
package app.menu

import app.wallpaper9.Wallpaper

data class Card3dCollectionClick(
    @JvmField val wallpaper: Wallpaper
) : CollectionEvent()
