package app.wallpaper9

/** The screen a preview was opened from, for the preview's show event. */
enum class WallpaperViewSource {
    GALLERY_SCREEN,
    ANIMATED_WALLPAPERS,
}
