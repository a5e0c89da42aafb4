package v4

/** Receives a result. */
typealias ResultConsumer = androidx.core.util.Consumer<Any?>
