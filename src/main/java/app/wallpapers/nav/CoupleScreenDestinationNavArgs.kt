package app.wallpapers.nav

/**
 * Arguments class for the couple screen.
 */
data class CoupleScreenDestinationNavArgs(
    val groupId: String,
)
