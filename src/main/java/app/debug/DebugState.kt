package app.debug

/**
 * Session-only switches of the debug menu: store purchases for free, and the app treated as
 * installed from Google Play (so that the store is shown).
 */
data class DebugState(
    val freePurchases: Boolean = false,
    val installedFromGooglePlay: Boolean = false,
)
