package frame

import android.view.Choreographer
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * Resumes a coroutine waiting for the next frame with that frame's time in nanoseconds. [kind]
 * is the variant the frame scheduler asks for (2: resume with the frame time).
 */
class ContinuationFrameCallback(
    private val continuation: CancellableContinuation<Long>,
    private val kind: Int,
) : Choreographer.FrameCallback {
    override fun doFrame(frameTimeNanos: Long) {
        if (continuation.isActive) continuation.resume(frameTimeNanos)
    }

    override fun toString(): String = "ContinuationFrameCallback(kind=$kind)"
}
