package workcore

/** WorkManager's foreground info (notification id, foreground service type, notification), under the name the work code uses. */
typealias ForegroundDetails = androidx.work.ForegroundInfo
