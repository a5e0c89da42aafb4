package f0

/** The scope a scrollable is scrolled in (foundation's ScrollScope). */
typealias l1_2 = androidx.compose.foundation.gestures.ScrollScope
