package wallpapers.serverunavailable.model

/** What the user does on the technical works screen. */
sealed interface ServerUnavailableEvent {
    /** System or toolbar back. */
    data object BackClick : ServerUnavailableEvent

    /** A wallpaper of the list, at [position], was tapped. */
    data class WallpaperClick(val wallpaper: Any, val position: Int) : ServerUnavailableEvent
}
