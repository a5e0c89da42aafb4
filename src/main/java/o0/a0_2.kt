package o0

/** The scroll state of a pager (foundation's PagerState). */
typealias a0_2 = androidx.compose.foundation.pager.PagerState
