package runtime

/** A snapshot state holder, as these callers name it. */
typealias MutableHolder = androidx.compose.runtime.MutableState<Any?>
