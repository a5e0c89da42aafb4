package app.work.spec

/** WorkManager's stored description of one work request. */
typealias WorkSpecRef = androidx.work.impl.model.WorkSpec
