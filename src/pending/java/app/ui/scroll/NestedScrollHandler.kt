/*
 * Turns drag deltas into changes of the pull state. Upward drags shrink an indicator that is
 * already pulled, through ScrollSettle. Downward leftovers start a pull through PostScrollSettle.
 * A fling ends dragging and calls onSettle once the offset reaches refreshThreshold. Both settle
 * jobs are launched in scope rather than applied inline.
 */
package app.ui.scroll

import b4.PostScrollSettle
import com.facebook.appevents.g_2
import h2.Offsets
import app.compose.ScrollSettle
import t2.NestedScrollConnection
import y3.Velocity
import zp.CoroutineLauncher
import zp.CoroutineScope

/**
 * Nested scroll handler for pull-to-refresh damped scrolling.
 */
class NestedScrollHandler(
    val state: NestedScrollState,
    val scope: CoroutineScope,
    val onSettle: () -> Unit
) : NestedScrollConnection {
    /**
     * Until enabled is set, both scroll callbacks consume nothing, and while dampFactor stays 0 an
     * upward drag never changes the offset.
     */
    var enabled = false
    var refreshThreshold = 0f
    var dampFactor = 0f

    override fun onPreScroll(source: Int, available: Long): Long {
        if (enabled) {
            if (state.isRefreshing()) {
                // Swallow vertical scrolling while refreshing
                return g_2.c(0f, Offsets.getY(available))
            }
            if (source == 1 && Offsets.getY(available) < 0f) {
                // Dragging up shrinks the pulled indicator first
                state.isDragging.value = true
                // Example: offset 40, upward y of -20 and dampFactor 0.5 give 30, a delta of -10
                // sent to ScrollSettle; the result is clamped at 0, and changes under 0.5 are not
                // consumed.
                var newScroll = state.offset() + Offsets.getY(available) * dampFactor
                if (newScroll < 0f) newScroll = 0f
                val delta = newScroll - state.offset()
                if (Math.abs(delta) >= 0.5f) {
                    val settleJob = ScrollSettle(this, delta, null, 2)
                    CoroutineLauncher.launch(scope, null, null, settleJob, 3)
                    return g_2.c(0f, Offsets.getY(available))
                }
            }
        }
        return 0L
    }

    override fun onPostScroll(source: Int, consumed: Long, available: Long): Long {
        if (enabled && !state.isRefreshing() && source == 1 && Offsets.getY(available) > 0f) {
            // Pull-to-refresh mode when dragging down
            state.isDragging.value = true
            val settleJob = PostScrollSettle(this, available, null, 7)
            CoroutineLauncher.launch(scope, null, null, settleJob, 3)
            return g_2.c(0f, Offsets.getY(available))
        }
        return 0L
    }

    override suspend fun onPreFling(available: Long): Velocity {
        // This check does not look at enabled, so it runs on every pre-fling.
        if (!state.isRefreshing() && state.offset() >= refreshThreshold) {
            // Trigger refresh when pulled beyond threshold
            onSettle()
        }

        // Reset scroll mode
        state.isDragging.value = false
        // The available velocity is returned while the indicator is offset, and zero once the
        // offset is back at 0.
        val consumed = if (state.offset() == 0f) 0L else available
        return Velocity(consumed)
    }

    override suspend fun onPostFling(consumed: Long, available: Long): Velocity {
        return super.onPostFling(consumed, available)
    }
}
