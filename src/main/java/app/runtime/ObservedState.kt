package app.runtime

/** A snapshot state holder, as these callers name it. */
typealias ObservedState = androidx.compose.runtime.State<Any?>
