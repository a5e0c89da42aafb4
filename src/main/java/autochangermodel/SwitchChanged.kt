package autochangermodel

/** The auto changer's main switch was turned on or off. */
data class SwitchChanged(val enabled: Boolean) : FentaNixUiEvent
