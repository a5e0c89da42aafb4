package wallpapers.gallery.wallpapers.fluid.model

/** An event of the fluid wallpapers screen; the screen's view model handles it. */
typealias FluidWallpapersUiEvent = app.wallpaper.data.FluidWallpaperEvent
