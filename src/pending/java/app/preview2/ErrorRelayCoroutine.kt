/*
 * Suspend loops drain channels: each wallpaper and error pair becomes a Single reduction, and each
 * group selection goes to the category use case.
 */
package app.preview2

import fentanix.ui.FentaNixViewModel
import kotlinx.coroutines.channels.consumeEach

private suspend fun WallpaperPreviewViewModel.relayErrors() {
    commands.consumeEach { (wallpaper, error) ->
        reduceState(Single(wallpaper, error))
    }
}

private suspend fun FentaNixViewModel.relaySelections() {
    scope2.consumeEach { (group, isSelected) ->
        setCategoryStateUseCase.setGroupSelected(group, isSelected)
    }
}
