package callbacks

import gestures.ScrollRequest
import gestures.ScrollableNode
import gestures.ScrollingLogic

/** Called when a scroll ends: the logic has no offset left and the node no pending request. */
class ScrollEndCallback(
    private val kind: Int,
    private val node: ScrollableNode,
    private val logic: ScrollingLogic,
    private val request: ScrollRequest,
) : () -> Unit {
    override fun invoke() {
        logic.offsetProvider = 0f
        if (node.lastRequest === request) node.lastRequest = null
    }
}
