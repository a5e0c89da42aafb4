package observers

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Resumes [continuation] once, when the observed lifecycle reaches STARTED (the waiter of
 * `Lifecycle.awaitStarted`, which removes this observer afterwards).
 */
class StartedObserver(private val continuation: Continuation<Unit>) : LifecycleEventObserver {
    private var resumed = false

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (!resumed && source.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            resumed = true
            continuation.resume(Unit)
        }
    }
}
