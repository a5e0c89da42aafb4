@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.wallpaper.store

import androidx.compose.runtime.snapshots.Snapshot as ComposeSnapshot
import app.state.snapshot.Snapshot

/** Steps out of read observation around a block, as compose's withoutReadObservation does. */
object SnapshotManager {
    /** The snapshot of this thread, or null outside any. */
    @JvmStatic
    fun current(): Snapshot? = ComposeSnapshot.currentThreadSnapshot?.let { Snapshot(it) }

    /** Makes a snapshot current in which reads of [snapshot] are not observed. */
    @JvmStatic
    fun takeSnapshot(snapshot: Snapshot?): Snapshot = Snapshot(ComposeSnapshot.makeCurrentNonObservable(snapshot?.snapshot))

    /** Makes [previous] current again, with its read observer [onApply]. */
    @JvmStatic
    fun restore(previous: Snapshot?, nonObservable: Snapshot, onApply: ((Any) -> Unit)?) {
        ComposeSnapshot.restoreNonObservable(previous?.snapshot, nonObservable.snapshot, onApply)
    }
}
