package m0

/** The receiver of a lazy grid's content (foundation's LazyGridScope). */
typealias k_2 = androidx.compose.foundation.lazy.grid.LazyGridScope
