@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package m0

import androidx.compose.foundation.lazy.grid.LazyGridBeyondBoundsState
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsState

/** What a lazy layout can lay out beyond its bounds (foundation's LazyLayoutBeyondBoundsState). */
typealias g_2 = LazyLayoutBeyondBoundsState

/** The beyond-bounds state of a lazy grid (foundation's LazyGridBeyondBoundsState). */
fun g_2(state: LazyGridState): LazyLayoutBeyondBoundsState = LazyGridBeyondBoundsState(state)
