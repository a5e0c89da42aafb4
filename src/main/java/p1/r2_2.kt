package p1

/** A composition local that can be provided. */
typealias r2_2 = androidx.compose.runtime.ProvidableCompositionLocal<Any?>
