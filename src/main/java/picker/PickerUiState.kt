package picker

/** An option of a picker. */
class PickerOption(@JvmField val id: Any? = null)

/** A picker's state: the selected option and whether its list is open. */
data class PickerUiState(
    val selected: PickerOption? = null,
    val isExpanded: Boolean = false,
)
