package app.permissions

import kotlin.coroutines.Continuation

/** Gives back a screen's last saved state (ActionCoroutine kind 12). */
class RestoreStateUseCase(val repository: StateRepository)

/** Keeps the last state a screen saved. */
class StateRepository {
    @Volatile
    private var saved: Any? = null

    fun save(state: Any?) {
        saved = state
    }

    fun snapshot(): Any? = saved
}

/** The change that puts [state] back as the screen's state (ActionCoroutine kind 12). */
data class StateReducer(
    val state: Any?,
    @Suppress("UNUSED_PARAMETER") val completion: Continuation<*>?,
    val kind: Int,
)
