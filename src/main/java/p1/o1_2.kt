package p1

/** A mutable snapshot state holding any value. */
typealias o1_2 = androidx.compose.runtime.MutableState<Any?>
