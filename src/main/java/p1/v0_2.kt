package p1

import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.referentialEqualityPolicy
import androidx.compose.runtime.structuralEqualityPolicy

/** The snapshot mutation policies in compiled form: never equal, referential and structural. */
object v0_2 {
    @JvmField val d: SnapshotMutationPolicy<Any?> = neverEqualPolicy()
    @JvmField val e: SnapshotMutationPolicy<Any?> = referentialEqualityPolicy()
    @JvmField val g: SnapshotMutationPolicy<Any?> = structuralEqualityPolicy()
}
