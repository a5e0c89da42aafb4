package runtime

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.StateFlow

/**
 * The parts of a recomposer's loop that its frame clock needs: the lock guarding its state, the
 * awaiter of the next frame, the run state and the cause it was closed with.
 */
interface RecomposeLoop {
    val stateLock: Any
    val state: StateFlow<androidx.compose.runtime.Recomposer.State>
    val closeCause: Throwable?

    /** Takes the continuation waiting for the next frame (null when none waits), clearing it. */
    fun takeFrameAwaiter(): CancellableContinuation<Unit>?
}
