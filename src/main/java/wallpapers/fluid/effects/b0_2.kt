package wallpapers.fluid.effects

/** The scroll state of a lazy grid (foundation's LazyGridState), as UiHelpers.lazyList names it. */
typealias b0_2 = androidx.compose.foundation.lazy.grid.LazyGridState
