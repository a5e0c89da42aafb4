package app.backpress

/** The settings screen's notification-permission launcher, under the name the compiled callers use. */
typealias i_2 = androidx.activity.compose.ManagedActivityResultLauncher<String, Boolean>
