package sync

/** Prepares the theme screen: the theme mode chosen now. */
class SyncStore {
    operator fun invoke(): theme.ThemeUiState = theme.ThemeUiState(app.lifecycle.ThemeManager.themeModeFlow.value)
}

/** Changes the app's theme to [mode], saved and applied at once. */
class SyncState {
    suspend operator fun invoke(mode: app.theme2.ThemeMode) {
        app.lifecycle.ThemeManager.setThemeMode(mode)
    }
}
