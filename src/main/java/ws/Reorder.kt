package ws

import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import androidx.compose.ui.unit.LayoutDirection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The reorderable list's defaults: the edge distance (dp) at which dragging scrolls the list. */
object m {
    @JvmField
    val a = 48f
}

/** Reads of the list state the reorder state needs: kind 0 the scroll step in px, kind 1 the list's orientation. */
class y_2(private val state: LazyListState, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> state.layoutInfo.viewportSize.height * 0.05f
        else -> state.layoutInfo.orientation
    }
}

/** The list's content padding in px. */
class a_2(@JvmField val start: Float, @JvmField val end: Float, @JvmField val top: Float, @JvmField val bottom: Float)

/** The axis the items are dragged along. */
enum class z_2 { h, i }

/** Scrolls [state] by the amount [step] gives, on [scope], while an item is dragged at an edge. */
class k0_2(@JvmField val state: LazyListState, @JvmField val scope: CoroutineScope, @JvmField val step: () -> Any?) {
    fun scroll(forward: Boolean) {
        val amount = (step() as? Float) ?: 0f
        scope.launch { state.scrollBy(if (forward) amount else -amount) }
    }
}

/**
 * The reorderable list's state: the list it watches, where the move callback ([onMove], a suspend
 * (from, to) handler held in a state) is run, and the drag geometry.
 */
class b0_2(
    @JvmField val list: r7.ListAdapter,
    @JvmField val scope: CoroutineScope,
    @JvmField val onMove: State<Any?>,
    @JvmField val threshold: Float,
    @JvmField val padding: a_2,
    @JvmField val scroller: k0_2,
    @JvmField val layoutDirection: LayoutDirection,
    @JvmField val axis: z_2,
) {
    /** Moves the item at [from] to [to] through the move callback. */
    @Suppress("UNCHECKED_CAST")
    fun move(from: Int, to: Int) {
        val handler = onMove.value as? suspend (Int, Int) -> Unit ?: return
        scope.launch { handler(from, to) }
    }
}
