package m0

/** The scope of a lazy grid item, under the name the compiled callers use. */
typealias n_2 = androidx.compose.foundation.lazy.grid.LazyGridItemScope
