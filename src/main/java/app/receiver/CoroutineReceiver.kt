package app.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

/**
 * A broadcast receiver whose work runs in a coroutine: the broadcast stays pending until
 * [onReceiveSuspend] returns. Work that outlasts the system's limit is abandoned and
 * [handleReceive] reports it.
 */
abstract class CoroutineReceiver : BroadcastReceiver() {

    abstract suspend fun onReceiveSuspend(context: Context, intent: Intent)

    /** Called when [onReceiveSuspend] did not finish in time. */
    abstract fun handleReceive(context: Context, intent: Intent)

    override fun onReceive(context: Context, intent: Intent) {
        val pending = goAsync()
        scope.launch {
            try {
                val finished = withTimeoutOrNull(TIMEOUT_MILLIS) { onReceiveSuspend(context, intent) }
                if (finished == null) handleReceive(context, intent)
            } finally {
                // Outside a real broadcast (a direct call) there is no pending result to finish.
                pending?.finish()
            }
        }
    }

    companion object {
        /** Below the ten seconds a receiver may hold a broadcast. */
        const val TIMEOUT_MILLIS = 9_000L

        private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    }
}
