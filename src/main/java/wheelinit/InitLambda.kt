package wheelinit

import app.install.panel.SpinViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import spin.reward.WheelUiState
import wheel.WheelSpinContext

/** Opens the wheel screen: runs its init use case, which fills and then follows the view model's state. */
class InitLambda(
    private val initUseCase: WheelSpinContext,
    private val viewModel: SpinViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        initUseCase { reducer: (WheelUiState) -> WheelUiState -> viewModel.updateState { reducer(this) } }
    }
}
