package model

/** A unit of work as WorkManager stores it (its worker, constraints and state). */
typealias WorkDefinition = androidx.work.impl.model.WorkSpec
