package app.gallery

/** Events of the device gallery screen. */
sealed interface UserGalleryUiEvent {
    /** The screen came back to the foreground; the media permission may have changed. */
    data object OnResume : UserGalleryUiEvent

    /** The bar's back button. */
    data object OnBackClick : UserGalleryUiEvent

    /** A picture of the grid, at [index], was tapped. */
    data class OnWallpaperClick(val index: Int, val wallpaper: app.wallpaper9.Wallpaper) : UserGalleryUiEvent
}
