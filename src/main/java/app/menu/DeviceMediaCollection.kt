/*
 * Menu state for device media wallpapers; the defaults describe an empty, disabled,
 * permission-denied collection.
 */
package app.menu

import app.wallpaper9.Wallpaper

data class DeviceMediaCollection(
    val wallpapers: List<Wallpaper> = emptyList(),
    val startIndex: Int = 0,
    val isMediaPermissionGranted: Boolean = false,
    val totalWallpapersSize: Int = 0,
    val isEnabled: Boolean = false,
)
