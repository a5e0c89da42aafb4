package app.runtime

/** A mutable observable value (here a popup's transform origin state). */
typealias ValueHolder = androidx.compose.runtime.MutableState<Any?>
