package wallpapers.settings.service_menu_screen.model

/** Input of the service menu screen. */
sealed interface ServiceMenuUiEvent {
    /** The back button of the top bar. */
    data object BackClicked : ServiceMenuUiEvent
}
