package app.progress

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner

/** The app's visible session: started while any of its activities is on screen. */
object AppSession {
    @JvmStatic
    val isStarted: Boolean
        get() = ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
}
