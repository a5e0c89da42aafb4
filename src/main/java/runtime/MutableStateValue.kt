package runtime

/** A snapshot state holder, as these callers name it. */
typealias MutableStateValue = androidx.compose.runtime.MutableState<Any?>
