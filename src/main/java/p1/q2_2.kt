package p1

/** A read-only snapshot state (State). */
typealias q2_2 = androidx.compose.runtime.State<Any?>
