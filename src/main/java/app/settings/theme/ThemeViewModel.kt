package app.settings.theme

import app.theme2.ChangeTheme
import app.theme2.ThemeState
import app.themeaction.ThemeAction
import base.BaseViewModel
import sync.SyncState
import sync.SyncStore

/**
 * The theme screen's view model: the theme mode chosen, and the user's picks, each saved and applied
 * at once.
 */
class ThemeViewModel(
    getInitialState: SyncStore,
    private val changeTheme: SyncState,
) : BaseViewModel<ThemeState, Unit, ThemeAction>(ThemeState(getInitialState().mode)) {

    override suspend fun onUiEvent(event: ThemeAction) {
        if (event is ChangeTheme) {
            val mode = event.themeModeUi
            reduceState { ThemeState(mode) }
            changeTheme(mode)
        }
    }
}
