package p1

/** A mutable snapshot state (MutableState) as compiled-form callers name it. */
typealias z0_2 = androidx.compose.runtime.MutableState<Any?>
