@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package xc

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity
import com.google.accompanist.swiperefresh.SwipeRefreshState
import kotlin.math.absoluteValue
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Turns the content's scrolls into the pull-to-refresh drag: pulling down past the top moves the
 * indicator ([f] pixels trigger a refresh on release), scrolling up pulls it back. [e] enables the
 * drag and [g] scales the finger distance.
 */
class b_2(
    private val state: SwipeRefreshState,
    private val scope: CoroutineScope,
    private val onRefresh: () -> Unit,
) : NestedScrollConnection {
    @JvmField
    var e: Boolean = false

    @JvmField
    var f: Float = 0f

    @JvmField
    var g: Float = 0f

    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset = when {
        !e || state.isRefreshing -> Offset.Zero
        // Scrolling up first gives the indicator back.
        source == NestedScrollSource.UserInput && available.y < 0 -> drag(available)
        else -> Offset.Zero
    }

    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset = when {
        !e || state.isRefreshing -> Offset.Zero
        // What the content left over while pulling down moves the indicator.
        source == NestedScrollSource.UserInput && available.y > 0 -> drag(available)
        else -> Offset.Zero
    }

    private fun drag(available: Offset): Offset {
        if (available.y > 0) {
            SwipeFlags.setSwipeInProgress(state, true)
        } else if (state.indicatorOffset.roundToInt() == 0) {
            SwipeFlags.setSwipeInProgress(state, false)
        }
        val newOffset = (available.y * g + state.indicatorOffset).coerceAtLeast(0f)
        val dragConsumed = newOffset - state.indicatorOffset
        if (dragConsumed.absoluteValue < 0.5f) {
            return Offset.Zero
        }
        scope.launch { state.dispatchScrollDelta(dragConsumed) }
        return Offset(0f, dragConsumed / g)
    }

    override suspend fun onPreFling(available: Velocity): Velocity {
        // Released past the trigger: refresh.
        if (!state.isRefreshing && state.indicatorOffset >= f) {
            onRefresh()
        }
        SwipeFlags.setSwipeInProgress(state, false)
        return Velocity.Zero
    }
}
