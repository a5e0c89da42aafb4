package mvi

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.receiver.StatefulViewModel
import fentanix.ui.FentaNixViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/** The view model's state, read while the screen is at least started. */
@Composable
fun <S : Any> collectState(viewModel: StatefulViewModel<S>): State<S> =
    viewModel.stateFlow.collectAsStateWithLifecycle()

@Composable
fun <S : Any> StatefulViewModel<S>.collectUiState(): State<S> = stateFlow.collectAsStateWithLifecycle()

/** Hands each side effect of [viewModel] to [handler] while the screen is at least started. */
@Composable
fun CollectSideEffects(
    viewModel: StatefulViewModel<*>,
    lifecycleState: Lifecycle.State?,
    handler: suspend (Any) -> Unit,
) = CollectFlow(viewModel.sideEffectFlow, lifecycleState, handler)

/** The auto changer's effects, sent on its own channel. */
@Composable
fun FentaNixViewModel.collectEffects(lifecycleState: Lifecycle.State?, handler: suspend (Any) -> Unit) {
    val flow = androidx.compose.runtime.remember(this) { effects.receiveAsFlow() }
    CollectFlow(flow, lifecycleState, handler)
}

/** Collects [flow] while the screen is at least in [lifecycleState] (started when null). */
@Composable
fun <T> CollectFlow(flow: Flow<T>, lifecycleState: Lifecycle.State?, handler: suspend (T) -> Unit) {
    val latestHandler = rememberUpdatedState(handler)
    val lifecycleOwner = LocalLifecycleOwner.current
    val minState = lifecycleState ?: Lifecycle.State.STARTED
    LaunchedEffect(flow, lifecycleOwner, minState) {
        lifecycleOwner.repeatOnLifecycle(minState) {
            flow.collect { latestHandler.value(it) }
        }
    }
}

/** The state of a [base.BaseViewModel], read while the screen is at least started. */
@Composable
fun <S : Any> base.BaseViewModel<S, *, *>.collectAsState(): State<S> = state.collectAsStateWithLifecycle()

/** Hands each one-shot event of the view model to [handler] while the screen is at least in [lifecycleState] (started when null). */
@Composable
fun <E : Any> base.BaseViewModel<*, E, *>.collectEvent(lifecycleState: Lifecycle.State?, handler: suspend (E) -> Unit) =
    CollectFlow(events, lifecycleState, handler)
