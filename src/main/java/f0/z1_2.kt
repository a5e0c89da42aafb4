package f0

/** The state a scrollable container scrolls, as [androidx.compose.foundation.gestures.ScrollableState]. */
typealias z1_2 = androidx.compose.foundation.gestures.ScrollableState
