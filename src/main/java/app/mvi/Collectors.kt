package app.mvi

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.receiver.StatefulViewModel

/** The view model's state, read while the screen is at least started. */
@Composable
fun <S : Any> StatefulViewModel<S>.collectAsState(
    lifecycleState: Lifecycle.State = Lifecycle.State.STARTED,
): State<S> = stateFlow.collectAsStateWithLifecycle(minActiveState = lifecycleState)

@Composable
fun <S : Any> StatefulViewModel<S>.collectState(): State<S> = collectAsState()

@Composable
fun <S : Any> collectUiState(viewModel: StatefulViewModel<S>): State<S> = viewModel.collectAsState()

/**
 * Hands each side effect to [handler] while the screen is at least in [lifecycleState] (started
 * when null); effects sent meanwhile wait in the view model.
 */
@Composable
fun StatefulViewModel<*>.collectSideEffect(
    lifecycleState: Lifecycle.State? = null,
    handler: suspend (Any) -> Unit,
) {
    val latestHandler = rememberUpdatedState(handler)
    val lifecycleOwner = LocalLifecycleOwner.current
    val minState = lifecycleState ?: Lifecycle.State.STARTED
    LaunchedEffect(this, lifecycleOwner, minState) {
        lifecycleOwner.repeatOnLifecycle(minState) {
            sideEffectFlow.collect { latestHandler.value(it) }
        }
    }
}

@Composable
fun ObserveEffects(
    viewModel: StatefulViewModel<*>,
    lifecycleState: Lifecycle.State?,
    handler: suspend (Any) -> Unit,
) = viewModel.collectSideEffect(lifecycleState, handler)
