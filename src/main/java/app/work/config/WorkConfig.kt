package app.work.config

/** WorkManager's configuration. */
typealias WorkConfig = androidx.work.Configuration
