package gestures

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.input.pointer.PointerInputScope
import animation.ScrollStep
import callbacks.ScrollEndCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

/** A request to scroll by [delta] pixels. */
class ScrollRequest(@JvmField val delta: Float)

/** A scrollable node; [lastRequest] is the request last scrolled. */
open class ScrollableNode {
    @JvmField
    var lastRequest: ScrollRequest? = null

    companion object {
        /** The offset [node] scrolls by for [request]. */
        @JvmStatic
        fun resolveOffset(node: ScrollableNode, request: ScrollRequest): Float {
            node.lastRequest = request
            return request.delta
        }
    }
}

/** Runs a scroll: [offsetProvider] is the offset the next scroll moves by. */
class ScrollingLogic {
    @JvmField
    var offsetProvider: Float = 0f

    /** Runs [step], then [onEnd] whether it finished or failed. */
    suspend fun scroll(step: ScrollStep, onEnd: ScrollEndCallback) {
        try {
            step.run()
        } finally {
            onEnd()
        }
    }
}

/** One tap gesture: a press goes to [onPress] (in [scope]), a release without cancel to [onTap] with its position. */
class TapGestureLoop(
    private val scope: CoroutineScope,
    private val onPress: suspend (Any?, Any?) -> Any?,
    private val onTap: (Any?) -> Any?,
    private val pressScope: PressGestureScope,
    completion: Continuation<*>?,
) : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(pointer: PointerInputScope) {
        pointer.awaitEachGesture {
            val down = awaitFirstDown()
            scope.launch { onPress(pressScope, down.position) }
            val up = waitForUpOrCancellation()
            if (up != null) onTap(up.position)
        }
    }
}
