package xc

import androidx.compose.runtime.MutableState
import com.google.accompanist.swiperefresh.SwipeRefreshState

/** The pull-to-refresh state (accompanist's swipe-refresh state). */
typealias c_2 = SwipeRefreshState

/** isRefreshing as a state holder: reading and writing its value reads and sets the flag. */
val SwipeRefreshState.c: MutableState<Boolean>
    get() = RefreshingFlag(this)

/** The same refreshing flag ([c]), as the remember helper writes it. */
val SwipeRefreshState.b: MutableState<Boolean>
    get() = RefreshingFlag(this)

/** Whether the user is dragging the indicator right now. */
fun SwipeRefreshState.b(): Boolean = isSwipeInProgress

private class RefreshingFlag(private val state: SwipeRefreshState) : MutableState<Boolean> {
    override var value: Boolean
        get() = state.isRefreshing
        set(value) {
            state.isRefreshing = value
        }

    override fun component1(): Boolean = value

    override fun component2(): (Boolean) -> Unit = { value = it }
}
