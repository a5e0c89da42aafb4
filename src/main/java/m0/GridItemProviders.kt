@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package m0

import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent
import androidx.compose.foundation.lazy.grid.LazyGridItemProviderImpl
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.layout.NearestRangeKeyIndexMap
import androidx.compose.runtime.State

/** The item provider of a lazy grid (foundation's LazyGridItemProviderImpl) over the items [intervalContent] holds now. */
fun gridItemProvider(intervalContent: State<*>, state: LazyGridState): Any {
    val content = intervalContent.value as LazyGridIntervalContent
    return LazyGridItemProviderImpl(state, content, NearestRangeKeyIndexMap(state.nearestRange, content))
}
