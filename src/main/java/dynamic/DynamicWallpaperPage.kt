package dynamic

/** A page of dynamic wallpaper presets and where it starts in the full list; empty by default. */
data class DynamicWallpaperPage(val items: List<Any?> = emptyList(), val start: Int = 0)
