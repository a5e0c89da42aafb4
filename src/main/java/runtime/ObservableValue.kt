package runtime

/** A snapshot state holder, as these callers name it. */
typealias ObservableValue = androidx.compose.runtime.MutableState<Any?>
