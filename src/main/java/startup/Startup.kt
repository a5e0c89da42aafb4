package startup

/** Takes the app from the startup screen to its first screen. */
fun interface StartupNavigator {
    suspend fun proceed()
}

/** What the app's lifecycle tells its start-up work. */
sealed interface StartupEvent

/** The app was started (came to the foreground). */
object StartTask : StartupEvent {
    /** Loads this class, so its state is set up before the caller goes on. */
    @JvmStatic
    fun ensureInitialized() = Unit
}
