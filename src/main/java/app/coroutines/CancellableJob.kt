package app.coroutines

/** A cancellable background job. */
typealias CancellableJob = kotlinx.coroutines.Job
