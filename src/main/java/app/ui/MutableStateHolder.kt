package app.ui

/** A snapshot state holder, as these callers name it. */
typealias MutableStateHolder = androidx.compose.runtime.MutableState<Any?>
