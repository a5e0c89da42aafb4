package o0

/** The scope a pager or list is scrolled in (foundation's ScrollScope). */
typealias u_2 = androidx.compose.foundation.gestures.ScrollScope
