package p1

/** A snapshot mutation policy. */
typealias m2_2<T> = androidx.compose.runtime.SnapshotMutationPolicy<T>
