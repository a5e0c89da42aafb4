package wheelusecases

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import spin.reward.SpinVariant
import spin.reward.WheelUiState
import wheel.WheelSpinDependencies

/** A click on the wheel's spin button: pays for the [variant] spin and starts it. */
class ClickSpinLambda(
    private val variant: Any?,
    private val reduceState: Function2<*, *, *>,
    private val clickSpinUseCase: WheelSpinDependencies,
    private val state: WheelUiState,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): Any? =
        clickSpinUseCase(
            variant as SpinVariant,
            state,
            reduceState as suspend ((WheelUiState) -> WheelUiState) -> Unit,
        )
}
