package app.ui

import app.favourites.FavouritesListViewModel
import app.wallpaper9.Wallpaper

/** The view model of a wallpaper list whose card tap opens the preview: the favourites list's. */
typealias WallpaperListViewModel = FavouritesListViewModel

/**
 * Opens the preview of [wallpaper], the card at [position], as the list's card clicker does; the
 * screen to open goes out through [sendSideEffect].
 */
suspend fun WallpaperListViewModel.openWallpaper(wallpaper: Wallpaper, position: Int, sendSideEffect: (() -> Any) -> Unit) {
    @Suppress("UNCHECKED_CAST")
    cardClicker.openWallpaperCard({ screen -> sendSideEffect(screen as () -> Any) }, wallpaper, position)
}
