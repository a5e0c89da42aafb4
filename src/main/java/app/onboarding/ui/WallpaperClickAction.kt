package app.onboarding.ui

import app.gallery.UserGalleryUiEvent
import feed.WallpaperEntry

/** A tap on the picture at [index] of the device gallery grid: hands [onEvent] the click event. */
class WallpaperClickAction(
    private val onEvent: (Any?) -> Unit,
    private val index: Int,
    private val entry: WallpaperEntry,
) : () -> Unit {
    override fun invoke() {
        onEvent(UserGalleryUiEvent.OnWallpaperClick(index, entry.wallpaper))
    }
}
