package app.wallpaper9

/** The time-of-day slot of a dynamic wallpaper's layer, as its serializer names it. */
typealias DynamicWallpaperLayerType = BackgroundSlot
