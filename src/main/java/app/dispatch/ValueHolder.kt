package app.dispatch

/** A value the composition observes, handed to a callback when it is read. */
typealias ValueHolder = androidx.compose.runtime.State<Any?>
