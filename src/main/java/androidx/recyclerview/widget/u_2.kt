package androidx.recyclerview.widget

/** The outcome of a list diff (RecyclerView's DiffUtil.DiffResult). */
typealias u_2 = DiffUtil.DiffResult

/** Tells [callback] the inserts, removes, moves and changes of the diff. */
fun DiffUtil.DiffResult.a(callback: ListUpdateCallback) = dispatchUpdatesTo(callback)
