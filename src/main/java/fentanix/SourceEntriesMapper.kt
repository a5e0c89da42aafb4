package fentanix

import autochangermodel.FentaNixUiEvent
import fentanix.ui.FentaNixViewModel

/**
 * The auto changer screen's use case for leaving although no category is selected: the warning
 * closes and the screen closes.
 */
class SourceEntriesMapper {
    suspend operator fun invoke(viewModel: FentaNixViewModel) {
        viewModel.updateState { copy(showSelectionWarning = false) }
        viewModel.effects.send(FentaNixUiEvent.Back)
    }
}
