package m0

/** How a lazy grid splits its cross axis into cells (foundation's GridCells). */
typealias d_2 = androidx.compose.foundation.lazy.grid.GridCells
