package compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import app.receiver.StatefulViewModel
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

private val stateOf: @Composable (StatefulViewModel<*>) -> State<Any?> = { viewModel ->
    @Suppress("UNCHECKED_CAST")
    (viewModel.stateFlow as kotlinx.coroutines.flow.StateFlow<Any?>).collectAsState()
}

private val eventsOf: @Composable (StatefulViewModel<*>, (Any?, Any?) -> Any?) -> Unit = { viewModel, handler ->
    LaunchedEffect(viewModel, handler) {
        viewModel.sideEffectFlow.collect { effect ->
            suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> handler(effect, continuation) }
        }
    }
}

/** The state of [viewModel] as a Compose state, in compiled form (the caller's composer). */
@Suppress("UNCHECKED_CAST")
fun collectState(viewModel: StatefulViewModel<*>, composer: Composer): State<Any?> =
    (stateOf as (StatefulViewModel<*>, Composer, Int) -> State<Any?>).invoke(viewModel, composer, 0)

/**
 * Hands each side effect of [viewModel] to [handler], a suspend block called as (effect,
 * continuation), while the caller stays in the composition. [lifecycleState] is unused: effects
 * are collected while composed.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun collectEvents(viewModel: StatefulViewModel<*>, lifecycleState: Any?, handler: (Any?, Any?) -> Any?, composer: Composer, changed: Int) {
    (eventsOf as androidx.compose.runtime.internal.ComposableLambda).invoke(viewModel, handler, composer, 0)
}
