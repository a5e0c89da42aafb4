package runtime

/** An observable value holder (a snapshot state read for its current value). */
typealias ValueHolder<T> = androidx.compose.runtime.State<T>
