@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.state.snapshot

import androidx.compose.runtime.snapshots.SnapshotStateMap

/** A compose snapshot as the app's code holds it: the snapshot and its read observer. */
class Snapshot(@JvmField val snapshot: androidx.compose.runtime.snapshots.Snapshot) {
    /** What is told of each state read in the snapshot, if anything. */
    fun onApply(): ((Any) -> Unit)? = snapshot.readObserver
}

/** The targets of a showcase by their index, observed by the composition. */
class SnapshotTracker private constructor(private val map: SnapshotStateMap<Int, Any?>) : MutableMap<Int, Any?> by map {
    constructor() : this(SnapshotStateMap())
}


/** A state the composition observes. */
typealias ObservableValue = androidx.compose.runtime.State<*>
