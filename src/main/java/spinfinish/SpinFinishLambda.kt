package spinfinish

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import spin.reward.WheelUiState
import wheel.SpinReward
import wheel.WheelPreferences

/** The wheel stopped: credits the [result] and offers the next spin. */
class SpinFinishLambda(
    private val state: WheelUiState,
    private val result: Any?,
    private val spinFinishUseCase: WheelPreferences,
    private val reduceState: Function2<*, *, *>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): Any? {
        spinFinishUseCase(
            state,
            result as SpinReward,
            reduceState as suspend ((WheelUiState) -> WheelUiState) -> Unit,
        )
        return Unit
    }
}
