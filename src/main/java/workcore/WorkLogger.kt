package workcore

/** WorkManager's logger: tags with the WorkManager prefix and the level set in its configuration. */
typealias WorkLogger = androidx.work.Logger
