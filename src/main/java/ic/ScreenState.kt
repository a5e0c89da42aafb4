package ic

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.Lifecycle
import app.mvi.collectSideEffect
import app.receiver.StatefulViewModel

/** The view model's screen state as Compose state. */
@Composable
fun <S : Any> collectUiState(viewModel: StatefulViewModel<S>): State<S> = viewModel.stateFlow.collectAsState()

/**
 * Hands each side effect of [viewModel] to [handler] while the screen is at least in
 * [lifecycleState] (started when null).
 */
@Composable
fun CollectEffects(viewModel: StatefulViewModel<*>, lifecycleState: Lifecycle.State?, handler: suspend (Any) -> Unit) {
    viewModel.collectSideEffect(lifecycleState, handler)
}
