package workqueue

/** The app's WorkManager, for unique work. */
typealias WorkQueue = workmanager.WorkManagerHolder
