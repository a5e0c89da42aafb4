package p1

/** A composition local that can be provided. */
typealias p1_2<T> = androidx.compose.runtime.ProvidableCompositionLocal<T>
