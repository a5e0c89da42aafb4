package app.lock

/** A lock object, also used as a unique key. */
typealias SharedLock = concurrency.SharedLock
