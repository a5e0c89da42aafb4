package app.wallpaper9

/** The screens a preview is opened from that its show event tells apart, as list types. */
object WallpaperViewSource {
    val GALLERY_SCREEN = WallpaperListType.DEVICE_GALLERY
    val ANIMATED_WALLPAPERS = WallpaperListType.DYNAMIC_WALLPAPERS_LIST
}
