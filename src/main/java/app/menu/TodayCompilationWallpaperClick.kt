/*
 * Collection event for a today-compilation wallpaper tap, carrying its realIndex.
 */
package app.menu

import app.wallpaper9.Wallpaper

data class TodayCompilationWallpaperClick(
    val wallpaper: Wallpaper,
    val realIndex: Int
) : CollectionEvent()
