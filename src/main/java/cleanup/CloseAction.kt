package cleanup

import android.net.ConnectivityManager
import network.NetworkMonitor

/**
 * Clean-up run when a callback flow closes; [kind] says what to undo. Kind 2 unregisters the
 * network callback [second] from the monitor [first].
 */
class CloseAction(private val kind: Int, private val first: Any?, private val second: Any?) : () -> Unit {
    override fun invoke() {
        when (kind) {
            2 -> ((first as NetworkMonitor).connectivityManager as ConnectivityManager)
                .unregisterNetworkCallback(second as ConnectivityManager.NetworkCallback)
            else -> throw IllegalStateException("Unknown close action $kind")
        }
    }
}
