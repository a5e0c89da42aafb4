package wallpaper.paddings

import app.invoke.ActionCoroutine
import app.receiver.StatefulViewModel
import app.viewmodel.launchKeyed
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import paddings.action.SettingsAction
import paddings.action.WallpaperPaddingsState
import app.settings2.PreferencesRepository
import tasks.ScopeTask

/**
 * Construction blocks the calling thread until the preferences first emit; the cast holds because
 * variant 0 returns WallpaperPaddingsState.
 */
class WallpaperPaddingsViewModel(
    val preferencesRepository: PreferencesRepository,
) : StatefulViewModel<WallpaperPaddingsState>(
    // The initial state is read synchronously from the stored preferences.
    runBlocking(Dispatchers.IO, PreferencesSuspendLambda(preferencesRepository, 0)) as WallpaperPaddingsState,
) {
    init {
        launch(Dispatchers.IO, block = ScopeTask(this, null, 21))
    }

    /** The stored paddings settings the screen changes. */
    val preferences: PreferencesRepository
        get() = preferencesRepository

    /** The screen's input; a repeated event is dropped while the same one is handled. */
    fun processUiEvent(event: SettingsAction) {
        launchKeyed(event.toString()) { ActionCoroutine(event, this@WallpaperPaddingsViewModel, 10).invoke(null) }
    }

    /**
     * Replaces the state by what [reducer], a compiled suspending lambda (state, continuation),
     * makes of it.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun updateState(reducer: Function2<Any?, Any?, Any?>) {
        val next = suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> reducer(currentState, continuation) }
        updateState(next as WallpaperPaddingsState)
    }

    /** Hands a one-shot effect (closing the screen) to the screen. */
    fun emitEffect(effect: Any) {
        sendEffect(effect)
    }
}
