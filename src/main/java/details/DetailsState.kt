package details

/** Which detail is chosen on a details screen. */
class DetailsSelection(@JvmField val id: Any? = null)

/** A details screen's state: whether it is enabled and what is selected. */
data class DetailsUiState(
    val isEnabled: Boolean = false,
    val selection: DetailsSelection? = null,
)
