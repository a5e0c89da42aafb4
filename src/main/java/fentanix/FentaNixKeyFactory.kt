package fentanix

import fentanix.ui.FentaNixViewModel

/**
 * The auto changer screen's use case for cancelling the exact-alarm permission dialog: the dialog
 * closes and the auto changer stays as it was.
 */
class FentaNixKeyFactory {
    operator fun invoke(viewModel: FentaNixViewModel) {
        viewModel.updateState { copy(showPermissionDialog = false) }
    }
}
