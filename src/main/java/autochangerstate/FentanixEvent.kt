package autochangerstate

/** What the user does on the auto changer (Fentanix) settings. */
sealed interface FentanixEvent

/** Start was tapped: the changer starts with the chosen settings. */
data object FentanixStartClicked : FentanixEvent

/** The changer was switched on or off. */
data class FentanixToggled(val enabled: Boolean) : FentanixEvent

/** The wallpaper of the changer changed; [flag] tells whether it was the user's choice. */
data class FentanixWallpaperChanged(val wallpaper: Any?, val flag: Boolean) : FentanixEvent

/** The change period was set to [interval] hours. */
data class FentanixIntervalSelected(val interval: Int) : FentanixEvent

/** The state is to be read again. */
data object FentanixRefreshRequested : FentanixEvent

/** The settings of the changer were opened. */
data object FentanixSettingsClicked : FentanixEvent

/** The [category] was picked or unpicked. */
data class FentanixCategorySelected(val category: Any?) : FentanixEvent

/** The exact alarm permission was asked for. */
data object FentanixPermissionRequested : FentanixEvent

/** The exact alarm permission dialog was cancelled. */
data object FentanixPermissionDialogCancelled : FentanixEvent

/** The changer's state: whether it is on, its period and whether it waits for the permission. */
data class FentanixState(
    val enabled: Boolean = false,
    val periodHours: Int = 24,
    val permissionRequired: Boolean = false,
)
