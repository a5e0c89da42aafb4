package schedule

/** The auto changer's screen state as the enable action reads it: the chosen items, and whether it is on. */
data class AutochangerState(
    val items: List<Any?> = emptyList(),
    val enabled: Boolean = false,
)
