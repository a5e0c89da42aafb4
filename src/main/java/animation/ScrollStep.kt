package animation

import androidx.compose.foundation.gestures.DragScope
import gestures.ScrollableNode
import gestures.ScrollingLogic
import kotlinx.coroutines.Job

/** One scroll step: drags [scope] by the logic's offset while [job] is active. */
class ScrollStep(
    @JvmField val node: ScrollableNode,
    @JvmField val logic: ScrollingLogic,
    @JvmField val job: Job,
    @JvmField val scope: DragScope,
) {
    fun run() {
        if (job.isActive) scope.dragBy(logic.offsetProvider)
    }
}
