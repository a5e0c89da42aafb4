package autochangermodel

/**
 * State of the auto changer screen: whether changing is on, and which of its two dialogs shows.
 */
data class FentaNixState(
    val enabled: Boolean = false,
    val showSelectionWarning: Boolean = false,
    val showPermissionDialog: Boolean = false,
)
