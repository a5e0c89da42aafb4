package fentanix.ui

import app.receiver.StatefulViewModel

/** Hands state changes and one-shot effects on to [viewModel] (the settings view model's start jobs use it). */
class StateUpdater<S : Any>(private val viewModel: StatefulViewModel<S>) {
    fun update(reducer: S.() -> S) = viewModel.updateState(reducer)

    fun sendEffect(effect: Any) = viewModel.sendEffect(effect)
}
