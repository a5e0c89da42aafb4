package app.state.snapshot

/** A list whose changes the composition observes, in compiled form. */
typealias r_2<T> = androidx.compose.runtime.snapshots.SnapshotStateList<T>
