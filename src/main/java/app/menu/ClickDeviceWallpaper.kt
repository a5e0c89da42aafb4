/*
 * A CollectionEvent pairing an integer index with a Wallpaper; both fields decide equality.
 */
package app.menu

import app.wallpaper9.Wallpaper

data class ClickDeviceWallpaper(
    @JvmField val realIndex: Int,
    @JvmField val wallpaper: Wallpaper
) : CollectionEvent()
