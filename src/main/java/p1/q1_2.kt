package p1

/** A value provided for a composition local. */
typealias q1_2 = androidx.compose.runtime.ProvidedValue<*>
