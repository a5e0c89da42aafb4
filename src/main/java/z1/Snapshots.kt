@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package z1

import androidx.compose.runtime.snapshots.SnapshotIdSet
import androidx.compose.runtime.snapshots.SnapshotStateObserver

/** compose runtime's snapshot state observer, under the name the compiled callers use. */
typealias w_2 = SnapshotStateObserver

/** A set of snapshot ids, under the name the compiled callers use. */
internal typealias k_2 = SnapshotIdSet

/** Runs [block] with the state reads it makes observed for [scope]; [onChanged] is told of their changes. */
fun <T : Any> SnapshotStateObserver.d(scope: T, onChanged: (T) -> Unit, block: () -> Unit) =
    observeReads(scope, onChanged, block)

/**
 * compose runtime's global snapshot state (SnapshotKt), as the snapshot lambdas R8 merged into the
 * app's lambda classes read it: [c] its lock, [i] the global write observers, [a] the empty
 * snapshot-id lambda.
 */
object l {
    private val facade = Class.forName("androidx.compose.runtime.snapshots.SnapshotKt")

    private fun read(name: String): Any? = facade.getDeclaredField(name).apply { isAccessible = true }.get(null)

    @JvmField
    val c: Any = read("lock")!!

    val i: Any?
        get() = read("globalWriteObservers")

    val a: Any?
        get() = read("emptyLambda")
}
