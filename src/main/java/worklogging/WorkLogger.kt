package worklogging

/** WorkManager's logger (Logger.get() gives the one in use). */
typealias WorkLogger = androidx.work.Logger
