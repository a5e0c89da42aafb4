package app.logging

/** WorkManager's logger. */
typealias Logger = androidx.work.Logger
