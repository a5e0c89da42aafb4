package composeutils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/** The state and one-shot effects of the app's two kinds of screen view models. */
object ViewModelFlows {
    /** The screen state of [viewModel]. */
    @JvmStatic
    fun stateOf(viewModel: Any): StateFlow<Any?> = when (viewModel) {
        is app.receiver.StatefulViewModel<*> -> viewModel.stateFlow
        is base.BaseViewModel<*, *, *> -> viewModel.state
        else -> throw IllegalArgumentException("No screen state in $viewModel")
    }

    /** The one-shot effects (navigation and the like) of [viewModel]. */
    @JvmStatic
    fun effectsOf(viewModel: Any): Flow<Any?> = when (viewModel) {
        is app.receiver.StatefulViewModel<*> -> viewModel.sideEffectFlow
        is base.BaseViewModel<*, *, *> -> viewModel.effects
        else -> throw IllegalArgumentException("No effects in $viewModel")
    }

    /**
     * A coroutine body that hands each effect of [viewModel] to [handler], a suspend function of
     * one argument in its compiled form (the effect and the continuation).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun effectCollector(viewModel: Any, handler: Function2<*, *, *>): suspend CoroutineScope.() -> Unit {
        val onEffect = handler as suspend (Any?) -> Any?
        val effects = effectsOf(viewModel)
        return { effects.collect { onEffect(it) } }
    }
}
