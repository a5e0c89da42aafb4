package app.wallpaper.data

/** An event of the fluid wallpapers screen (a click or a back press), handled by its view model. */
interface FluidWallpaperEvent
