package app.ui

/** A unit of work as WorkManager stores it (id, worker, constraints, schedule). */
typealias WorkSpec = androidx.work.impl.model.WorkSpec
