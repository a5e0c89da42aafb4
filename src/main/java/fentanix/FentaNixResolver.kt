package fentanix

import autochangermodel.FentaNixUiEvent
import fentanix.ui.FentaNixViewModel

/** The auto changer screen's back use case: the screen closes. */
class FentaNixResolver {
    suspend operator fun invoke(viewModel: FentaNixViewModel) {
        viewModel.postSideEffect(FentaNixUiEvent.Back)
    }
}
