package app.state.snapshot

/**
 * The back stack entries the nav host currently shows (also those still animating out); an entry
 * whose transition finished and is no longer in this list is marked complete.
 */
typealias VisibleEntries = androidx.compose.runtime.snapshots.SnapshotStateList<androidx.navigation.NavBackStackEntry>

/** A float held in snapshot state (for example a measured text edge), read by the drawing code. */
typealias ObservableFloat = androidx.compose.runtime.MutableFloatState
