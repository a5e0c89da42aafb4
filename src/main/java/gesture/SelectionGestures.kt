package gesture

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import kotlin.jvm.internal.Ref

/** How a selection grows as it is dragged: by character, word or paragraph, or not at all. */
enum class SelectionAdjustment { None, Character, Word, Paragraph }

/** The selection growth for each pointer: a finger selects words, a mouse characters. */
object SelectionAdjustments {
    @JvmField
    val touch: SelectionAdjustment = SelectionAdjustment.Word

    @JvmField
    val mouse: SelectionAdjustment = SelectionAdjustment.Character

    @JvmField
    val other: SelectionAdjustment = SelectionAdjustment.None
}

/** What a text's selection makes of a drag: where it starts, where it goes, and its end. */
interface SelectionGestureHandler {
    /** A drag starts at [position] with the pointer of [pointerType] (1 touch, 2 mouse); false declines it. */
    fun onStart(position: Offset, adjustment: SelectionAdjustment, pointerType: Int): Boolean

    /** The drag is at [position]; true when the selection changed. */
    fun onDrag(position: Offset, adjustment: SelectionAdjustment): Boolean

    fun onEnd()
}

/** The outcome of waiting out a long press. */
sealed class PressResult {
    /** The pointer went up before the timeout. */
    object Up : PressResult()

    /** The pointer moved past the touch slop. */
    object Drag : PressResult()

    /** Another handler consumed the press. */
    object Cancel : PressResult()

    /** The press lasted the whole timeout. */
    object Timeout : PressResult()
}

/**
 * One step of a selection drag: the change's position goes to [handler]; a change that moved the
 * selection is consumed (kind 0), or, with kind 1, only when [consumeOnEnd] says so.
 */
class DragStepLambda(
    private val handler: SelectionGestureHandler,
    private val adjustment: SelectionAdjustment,
    private val consumeOnEnd: Ref.BooleanRef,
    private val kind: Int,
) : (PointerInputChange) -> Unit {
    override fun invoke(change: PointerInputChange) {
        if (handler.onDrag(change.position, adjustment) && (kind == 0 || consumeOnEnd.element)) {
            change.consume()
        }
    }
}

/** One step of a drag told to an observer: the change's movement goes to [observer], and the change is consumed. */
class DragUpdateLambda(private val observer: Any, private val kind: Int) : (PointerInputChange) -> Unit {
    override fun invoke(change: PointerInputChange) {
        val delta = change.position - change.previousPosition
        val packed = (delta.x.toRawBits().toLong() shl 32) or (delta.y.toRawBits().toLong() and 0xffffffffL)
        when (observer) {
            is dragging.DragObserver -> observer.onDrag(packed)
            is gestures.TextDragObserver -> observer.onDrag(packed)
        }
        change.consume()
    }
}
