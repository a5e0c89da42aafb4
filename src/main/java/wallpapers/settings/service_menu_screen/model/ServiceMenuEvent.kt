package wallpapers.settings.service_menu_screen.model

/** One-shot events of the service menu for its screen. */
sealed interface ServiceMenuEvent {
    /** Leave the menu. */
    data object Close : ServiceMenuEvent
}
