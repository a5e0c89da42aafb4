package wallpapers.settings.service_menu_screen.model

/** State of the service (debug) menu: the purchase details shown, whether premium is active, and a running refresh. */
data class ServiceMenuUiState(
    val details: String? = null,
    val isActive: Boolean = false,
    val isLoading: Boolean = false,
)
