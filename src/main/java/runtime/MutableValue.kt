package runtime

/** A snapshot state holder, as these callers name it. */
typealias MutableValue = androidx.compose.runtime.MutableState<Any?>
