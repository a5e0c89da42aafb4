package app.activity

/** The activity hosting the app's screens. */
typealias HostActivity = android.app.Activity
