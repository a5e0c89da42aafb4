package pager

/** The state of a pager: its current page and scrolling. */
typealias PageState = androidx.compose.foundation.pager.PagerState
