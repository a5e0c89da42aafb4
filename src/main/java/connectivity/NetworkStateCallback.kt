package connectivity

import android.net.ConnectivityManager
import android.net.Network
import kotlinx.coroutines.channels.ProducerScope

/**
 * Sends the connectivity of the networks that provide internet into the flow being produced:
 * true when one becomes available, false when it is lost or none can be found.
 */
class NetworkStateCallback(private val producer: ProducerScope<Any?>) : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
        producer.trySend(true)
    }

    override fun onLost(network: Network) {
        producer.trySend(false)
    }

    override fun onUnavailable() {
        producer.trySend(false)
    }
}
