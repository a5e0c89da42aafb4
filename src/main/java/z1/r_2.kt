package z1

import androidx.compose.runtime.snapshots.SnapshotStateList

/** compose runtime's observable list, under the name the compiled callers use (elements untyped). */
typealias r_2 = SnapshotStateList<Any?>
