package androidx.recyclerview.widget

import java.util.concurrent.CopyOnWriteArrayList

/**
 * The list state of a differ that diffs submitted lists in the background (as RecyclerView's
 * AsyncListDiffer keeps it privately): [g] the generation of the latest submitted list, [e] the
 * current list and [f] its read-only view, [a] who is told the updates; [listeners] are told each
 * change of the current list.
 */
class h_2(@JvmField val a: ListUpdateCallback) {
    @JvmField var g: Int = 0
    @JvmField var e: List<Any?>? = null
    @JvmField var f: List<Any?> = emptyList()
    @JvmField val listeners = CopyOnWriteArrayList<(List<Any?>, List<Any?>) -> Unit>()

    /** Tells the listeners that the current list changed from [previous], then runs [commitCallback]. */
    fun a(previous: List<Any?>, commitCallback: Runnable?) {
        for (listener in listeners) listener(previous, f)
        commitCallback?.run()
    }
}
