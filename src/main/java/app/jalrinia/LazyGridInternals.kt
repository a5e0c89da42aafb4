@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.jalrinia

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsInfo
import androidx.compose.foundation.lazy.layout.LazyLayoutItemAnimator
import androidx.compose.ui.Modifier

// foundation's internal LazyGridState members under the names UiHelpers.lazyList reads them by.

/** The modifier through which the state asks the grid to measure again. */
internal val LazyGridState.k: Modifier get() = remeasurementModifier

/** The modifier that waits for the grid's first layout. */
internal val LazyGridState.l_3: Modifier get() = awaitLayoutModifier

/** The animator of the grid's item placements. */
internal val LazyGridState.m: LazyLayoutItemAnimator<*> get() = itemAnimator

/** The animator's drawing modifier. */
internal val LazyLayoutItemAnimator<*>.k: Modifier get() = modifier

/** What the grid lays out beyond its bounds. */
internal val LazyGridState.n: LazyLayoutBeyondBoundsInfo get() = beyondBoundsInfo

/** The interaction source the grid's scrolling reports to. */
internal val LazyGridState.f: MutableInteractionSource get() = internalInteractionSource

/** The prefetch state of the lazy layout (n0's own); none, so the grid prefetches nothing. */
internal val LazyGridState.o: n0.o0_2? get() = null

/** [Modifier.then]: this modifier followed by [other]. */
internal fun Modifier.f0(other: Modifier): Modifier = then(other)
