package wallpapers.violation.model

/** What the user does on the violation report screen. */
sealed interface ViolationEvent {
    /** Sends the report. */
    data object OnReport : ViolationEvent

    data object OnDelete : ViolationEvent

    data object OnNavigateToTagRemovalScreen : ViolationEvent

    data object OnNavigateToBlockToggleScreen : ViolationEvent

    /** The automatic check switch was turned on or off. */
    data class OnAutomaticCheckChange(val isEnabled: Boolean) : ViolationEvent

    /** The switch hiding the real person tag was turned on or off. */
    data class OnHideRealPersonTagChange(val isVisible: Boolean) : ViolationEvent
}
