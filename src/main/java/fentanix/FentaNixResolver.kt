package fentanix

import autochangermodel.FentaNixUiEvent
import fentanix.ui.FentaNixViewModel

/**
 * The auto changer screen's back use case: the screen closes, unless the changer runs with no
 * category chosen, when the no-selection warning shows first.
 */
class FentaNixResolver {
    suspend operator fun invoke(viewModel: FentaNixViewModel) {
        val state = viewModel.currentState
        if (state.isActive && state.selection.isEmpty()) {
            viewModel.updateState { copy(showSelectionWarning = true) }
        } else {
            viewModel.effects.send(FentaNixUiEvent.Back)
        }
    }
}
