package app.gallery

/** Events of the device gallery screen. */
sealed interface UserGalleryUiEvent {
    /** The screen came back to the foreground; the media permission may have changed. */
    data object OnResume : UserGalleryUiEvent
}
