package app.work.runner

/** WorkManager's runner of work in a foreground service. */
typealias ForegroundProcessor = androidx.work.impl.foreground.ForegroundProcessor
