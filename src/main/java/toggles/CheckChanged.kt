package toggles


/** A check box of the auto changer was ticked or cleared. */
data class CheckChanged(val checked: Boolean)
