package p1

/** The composition locals in scope of a composer. */
typealias m1_2 = androidx.compose.runtime.CompositionLocalMap
