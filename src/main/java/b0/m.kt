package b0

/** The overscroll effect of a scrolling container, as [androidx.compose.foundation.OverscrollEffect]. */
typealias m = androidx.compose.foundation.OverscrollEffect
