package app.work

/** A running piece of work, registered under its request id. */
typealias WorkItem = Any
