package pointer

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.changedToUp as changeUp
import androidx.compose.ui.input.pointer.pointerInput as modifierPointerInput
import androidx.compose.ui.input.pointer.positionChanged as changePositionChanged

/** The scope a gesture awaits pointer events in. */
typealias PointerScope = androidx.compose.ui.input.pointer.AwaitPointerEventScope

/** One pointer event: the changes of all pointers at one time. */
typealias PointerBatch = androidx.compose.ui.input.pointer.PointerEvent

/** The pass of pointer event dispatch a handler runs in. */
typealias PointerPass = androidx.compose.ui.input.pointer.PointerEventPass

/** The change of one pointer within an event. */
typealias PointerChange = PointerInputChange

/** The change of one pointer where a drag passed the touch slop. */
typealias DeepLinkRequest = PointerInputChange

/** Tests on pointer changes. */
object PointerChanges {
    /** Whether the pointer went up in this change. */
    @JvmStatic
    fun changedToUp(change: PointerInputChange): Boolean = change.changeUp()

    /** Whether the pointer moved in this change. */
    @JvmStatic
    fun positionChanged(change: PointerInputChange): Boolean = change.changePositionChanged()
}

/** Pointer input modifiers. */
object PointerInputs {
    /** Handles the pointer input of [modifier]'s element with [handler], restarted when [key] changes. */
    @JvmStatic
    fun pointerInput(modifier: Modifier, key: Any?, handler: PointerInputEventHandler): Modifier =
        modifier.modifierPointerInput(key, handler)
}
