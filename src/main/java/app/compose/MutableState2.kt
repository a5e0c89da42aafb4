package app.compose

/** A snapshot state holder, as these callers name it. */
typealias MutableState2 = androidx.compose.runtime.MutableState<Any?>
