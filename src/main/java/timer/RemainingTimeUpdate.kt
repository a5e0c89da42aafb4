package timer

import app.chest3.ChestUiState
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlin.time.Duration
import spin.reward.WheelUiState

/**
 * State update that puts the time left until the next free reward into a screen state: kind 0
 * into the chest screen's state, any other kind into the wheel screen's (as milliseconds).
 */
class RemainingTimeUpdate(
    private val remaining: Ref.ObjectRef<Duration>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (Any?) -> Any? {

    override suspend fun invoke(state: Any?): Any? = when (kind) {
        0 -> (state as ChestUiState).copy(timeToGetFreeOpens = remaining.element)
        // Mask 31 keeps every field of the old state except the time.
        else -> WheelUiState.copy(
            state as WheelUiState, 0, 0, null, false, false, remaining.element.inWholeMilliseconds, 31
        )
    }
}
