package state

/** A snapshot state read for its current value (for example the nav back stack's entries). */
typealias StateHolder = androidx.compose.runtime.State<*>
