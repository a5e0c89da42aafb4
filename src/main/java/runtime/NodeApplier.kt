package runtime

/** Applies a composition's changes to a tree of nodes, as [androidx.compose.runtime.Applier]. */
typealias NodeApplier = androidx.compose.runtime.Applier<*>
