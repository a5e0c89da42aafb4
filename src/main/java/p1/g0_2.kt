package p1

/** A read-only (derived) snapshot state. */
typealias g0_2 = androidx.compose.runtime.State<Any?>
