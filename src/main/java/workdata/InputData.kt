package workdata

/** Key-value input of a work request (WorkManager Data). */
typealias InputData = androidx.work.Data
