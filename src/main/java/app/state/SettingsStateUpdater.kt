package app.state

/** Applies a reducer of the settings screen's state (a suspend (state) -> state step) to it. */
fun interface SettingsStateUpdater {
    suspend operator fun invoke(reducer: Any)
}
