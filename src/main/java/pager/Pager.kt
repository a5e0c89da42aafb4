package pager

/** The state of a pager: its current page and scrolling. */
typealias PageState = androidx.compose.foundation.pager.PagerState
/** The state of a pager. */
typealias PagerState = androidx.compose.foundation.pager.PagerState

/** The state of a pager. */
typealias PagerModel = androidx.compose.foundation.pager.PagerState

/** The state of a pager, as a pager remembers it. */
typealias DefaultPagerModel = androidx.compose.foundation.pager.PagerState

/** The receiver of a pager's page content. */
typealias PagerScope = androidx.compose.foundation.pager.PagerScope
