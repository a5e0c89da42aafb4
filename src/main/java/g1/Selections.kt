package g1

import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.ResolvedTextDirection

/** One end of a text selection: the text [direction] there, the [offset], the id of the [selectableId] holding it. */
data class x_2(
    @JvmField val direction: ResolvedTextDirection,
    @JvmField val offset: Int,
    @JvmField val selectableId: Long,
)

/** A text selection from [start] to [end]; [handlesCrossed] when the end lies before the start. */
data class y_2(
    @JvmField val start: x_2,
    @JvmField val end: x_2,
    @JvmField val handlesCrossed: Boolean,
)

/** The text a selection is laid out over: the raw [startOffset] and [endOffset] of the handles, the [previousOffset] of the moving one, and the [layout]. */
data class v_2(
    @JvmField val startOffset: Int,
    @JvmField val endOffset: Int,
    @JvmField val previousOffset: Int,
    @JvmField val layout: TextLayoutResult,
)
