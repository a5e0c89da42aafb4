package runtime

import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.structuralEqualityPolicy

/** Snapshot mutation policies: [structural] compares values with equals. */
object Marker {
    @JvmField val structural: SnapshotMutationPolicy<Any?> = structuralEqualityPolicy()
}
