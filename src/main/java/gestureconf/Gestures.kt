package gestureconf

import androidx.compose.foundation.gestures.awaitTouchSlopOrCancellation
import androidx.compose.foundation.gestures.drag
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.changedToUp
import androidx.compose.ui.input.pointer.isOutOfBounds
import androidx.compose.ui.input.pointer.positionChange
import gesture.PressResult
import kotlin.jvm.internal.Ref

/*
 * The gesture scope restricts its suspending calls to code running inside it; the compiled-form
 * callers hold the scope as a value, so these references make the same calls on it.
 */
private val dragCall: suspend (AwaitPointerEventScope, PointerId, (PointerInputChange) -> Unit) -> Boolean =
    AwaitPointerEventScope::drag

private val slopCall: suspend (AwaitPointerEventScope, PointerId, (PointerInputChange, Offset2) -> Unit) -> PointerInputChange? =
    AwaitPointerEventScope::awaitTouchSlopOrCancellation

private val eventCall: suspend (AwaitPointerEventScope, PointerEventPass) -> PointerEvent =
    AwaitPointerEventScope::awaitPointerEvent

private val timeoutCall: suspend (AwaitPointerEventScope, Long, suspend AwaitPointerEventScope.() -> PressResult) -> PressResult? =
    AwaitPointerEventScope::withTimeoutOrNull

private typealias Offset2 = androidx.compose.ui.geometry.Offset

/** Pointer gestures of foundation, for the compiled-form callers. */
object GestureDefaults {
    /** A mouse's slop against a finger's: 0.125 dp against 18 dp. */
    @JvmField
    val mouseSlopRatio: Float = 0.125f / 18f

    /** Follows the drag of [pointerId] until it lifts, telling [onDrag] of each change; false when cancelled. */
    @JvmStatic
    suspend fun drag(scope: AwaitPointerEventScope, pointerId: PointerId, onDrag: (PointerInputChange) -> Unit): Any =
        dragCall(scope, pointerId, onDrag)

    /** Waits until [pointerId] moves past the touch slop: the change that did, or null when cancelled. */
    @JvmStatic
    suspend fun awaitDragStart(scope: AwaitPointerEventScope, pointerId: PointerId): Any? =
        slopCall(scope, pointerId) { change, _ -> change.consume() }

    /** The next pointer event of [scope] in [pass]. */
    @JvmStatic
    suspend fun awaitEvent(scope: AwaitPointerEventScope, pass: PointerEventPass): PointerEvent = eventCall(scope, pass)

    /** Runs [block] in [scope] for at most [timeMillis]; null when the time ran out. */
    @JvmStatic
    suspend fun withTimeoutOrNull(scope: AwaitPointerEventScope, timeMillis: Long, block: LongPressWait): PressResult? =
        timeoutCall(scope, timeMillis) { with(block) { waitOut() } }
}

/**
 * Waits out a long press of [pointerId]: up when it lifts, cancel when another handler consumes
 * it or it leaves, drag (its position kept in [lastPosition]) when it moves past the touch slop.
 */
class LongPressWait(
    private val pointerId: PointerId,
    private val lastPosition: Ref.LongRef,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) {
    suspend fun AwaitPointerEventScope.waitOut(): PressResult {
        val scope = this
        var totalMove = Offset2.Zero
        while (true) {
            val event = awaitPointerEvent(PointerEventPass.Main)
            val change = event.changes.firstOrNull { it.id == pointerId } ?: return PressResult.Cancel
            if (change.changedToUp()) return PressResult.Up
            if (change.isConsumed || change.isOutOfBounds(scope.size, scope.extendedTouchPadding)) return PressResult.Cancel
            totalMove += change.positionChange()
            if (totalMove.getDistance() > scope.viewConfiguration.touchSlop) {
                val position = change.position
                lastPosition.element = (position.x.toRawBits().toLong() shl 32) or (position.y.toRawBits().toLong() and 0xffffffffL)
                return PressResult.Drag
            }
        }
    }
}
