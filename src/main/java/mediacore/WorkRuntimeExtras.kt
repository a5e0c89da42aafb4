package mediacore

/** The runtime extras a started work receives (WorkManager's WorkerParameters.RuntimeExtras). */
typealias WorkRuntimeExtras = androidx.work.WorkerParameters.RuntimeExtras
