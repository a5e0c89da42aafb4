package p1

/** Updater of a node's skippable properties. */
typealias c2_2 = androidx.compose.runtime.SkippableUpdater<Any>
