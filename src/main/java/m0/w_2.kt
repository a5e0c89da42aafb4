package m0

/** The scope a lazy grid item's span is computed in (foundation's LazyGridItemSpanScope). */
typealias w_2 = androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
