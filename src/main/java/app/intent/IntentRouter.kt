package app.intent

import android.content.Intent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Hands the intents the activity receives while running (deep links, notification taps) to
 * whoever follows [intents], such as the navigation host. The last intent is replayed to a
 * collector that starts late.
 */
object IntentRouter {
    @JvmField
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    private val flow = MutableSharedFlow<Intent>(replay = 1)

    val intents: SharedFlow<Intent> = flow.asSharedFlow()

    suspend fun handle(intent: Intent) {
        flow.emit(intent)
    }
}
