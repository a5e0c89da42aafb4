package app.runtime

/** A snapshot state holder, as these callers name it. */
typealias MutableObservedState = androidx.compose.runtime.MutableState<Any?>
