/*
 * Bundles a wallpaper list with a separate list of integer row indexes.
 */
package app.menu

import app.wallpaper9.Wallpaper

data class TodayCompilationList(
    @JvmField val wallpapers: List<Wallpaper>,
    @JvmField val nativeAdsRowIndexes: List<Int>
)
