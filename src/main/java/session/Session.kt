package session

import android.content.Context
import kotlin.coroutines.CoroutineContext
import sessioninput.SessionInput

/** The settings a [Session] is opened with. */
class SessionSettings

/**
 * A session opened in [context] (its coroutine context) for the app's [androidContext], with its
 * [settings] and [input].
 */
class Session(
    val context: CoroutineContext,
    val androidContext: Context,
    val settings: SessionSettings,
    val input: SessionInput,
)
