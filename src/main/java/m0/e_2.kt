package m0

/** How many columns a lazy grid item spans (foundation's GridItemSpan). */
typealias e_2 = androidx.compose.foundation.lazy.grid.GridItemSpan
