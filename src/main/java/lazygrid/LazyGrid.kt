package lazygrid

import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** The receiver of a lazy grid item's content. */
typealias LazyGridItemScope = androidx.compose.foundation.lazy.grid.LazyGridItemScope

/** A grid of a fixed number of columns. */
typealias FixedGridCells = GridCells.Fixed

/** A grid of a fixed number of columns. */
typealias FixedCells = GridCells.Fixed

/** A lazy grid's state remembered in the composition, in compiled form. */
object LazyGridStates {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun rememberState(composer: Composer): LazyGridState {
        val content: @Composable () -> LazyGridState = { rememberLazyGridState() }
        return (content as (Composer, Int) -> LazyGridState)(composer, 0)
    }
}

/** A lazy grid's state remembered in the composition, in compiled form. */
object GridStates {
    @JvmStatic
    fun remember(composer: Composer): LazyGridState = LazyGridStates.rememberState(composer)
}
