package runtime

/** A snapshot state holder, as these callers name it. */
typealias StateValue = androidx.compose.runtime.State<Any?>
