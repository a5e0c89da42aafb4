package app.crash.config

/** The crash reporter's settings as last fetched (Crashlytics' Settings). */
typealias CrashSettings = com.google.firebase.crashlytics.internal.settings.Settings
