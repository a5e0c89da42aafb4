package violation

/**
 * Represents the arguments being passed to the ViolationScreen screen
 */
data class ViolationScreenDestinationNavArgs(
    val wallpaperId: String
)
