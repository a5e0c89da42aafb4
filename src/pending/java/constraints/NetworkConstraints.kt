package constraints

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.work.Constraints
import androidx.work.Logger
import androidx.work.impl.constraints.ConstraintsState
import app.wallpaper7.ActionCoroutine
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import work.constraints.ConstraintsNotMet
import kotlin.jvm.internal.Ref

/** The stop reason WorkManager gives when the required network is gone. */
private const val STOP_REASON_CONSTRAINT_CONNECTIVITY = 7

/** The log tag of the network request constraint. */
object NetworkConstraintLog {
    @JvmField
    val TAG: String = Logger.tagWithPrefix("NetworkRequestConstraintController")
}

/** The same log tag, under the name the timeout task uses. */
typealias NetworkConstraints = NetworkConstraintLog

/**
 * Tells whether a work request's required network is there: [track] emits [ConstraintsState.ConstraintsMet]
 * or [ConstraintsNotMet] as the network comes and goes (the body is [ActionCoroutine] kind 9).
 */
class NetworkConstraintController(val connectivityManager: ConnectivityManager) {
    fun track(constraints: Constraints): Flow<Any?> =
        channelFlow<Any?> { ActionCoroutine(null, constraints, this@NetworkConstraintController, 9).invoke(this) }
            .distinctUntilChanged()
}

/** One callback per request (below API 30): any capabilities change meets the constraint, a loss fails it. */
class IndividualNetworkCallback(private val onConstraintState: (Any?) -> Any?) : ConnectivityManager.NetworkCallback() {
    override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
        Logger.get().debug(NetworkConstraintLog.TAG, "NetworkRequestConstraintController onCapabilitiesChanged callback")
        onConstraintState(ConstraintsState.ConstraintsMet)
    }

    override fun onLost(network: Network) {
        Logger.get().debug(NetworkConstraintLog.TAG, "NetworkRequestConstraintController onLost callback")
        onConstraintState(ConstraintsNotMet(STOP_REASON_CONSTRAINT_CONNECTIVITY))
    }
}

/**
 * Unregisters an [IndividualNetworkCallback] ([kind] 0) when its flow closes, if it was ever
 * registered.
 */
class CallbackRemover(
    private val kind: Int,
    private val registered: Ref.BooleanRef,
    private val connectivityManager: ConnectivityManager,
    private val callback: ConnectivityManager.NetworkCallback,
) : () -> Unit {
    override fun invoke() {
        if (registered.element) {
            Logger.get().debug(NetworkConstraintLog.TAG, "NetworkRequestConstraintController unregister callback")
            connectivityManager.unregisterNetworkCallback(callback)
        }
    }
}

/**
 * From API 30 all requests share one default-network callback: each change is checked against
 * every request, and the callback is unregistered when the last request leaves.
 */
@RequiresApi(30)
object SharedNetworkCallback : ConnectivityManager.NetworkCallback() {
    private val lock = Any()
    private val requests = LinkedHashMap<(Any?) -> Any?, NetworkRequest>()

    /** Adds [request]; [onConstraintState] hears about it until the returned action runs. */
    @JvmStatic
    fun addCallback(connectivityManager: ConnectivityManager, request: NetworkRequest, onConstraintState: (Any?) -> Any?): () -> Unit {
        synchronized(lock) {
            val first = requests.isEmpty()
            requests[onConstraintState] = request
            if (first) {
                Logger.get().debug(NetworkConstraintLog.TAG, "NetworkRequestConstraintController register shared callback")
                connectivityManager.registerDefaultNetworkCallback(this)
            }
        }
        return {
            synchronized(lock) {
                requests.remove(onConstraintState)
                if (requests.isEmpty()) {
                    Logger.get().debug(NetworkConstraintLog.TAG, "NetworkRequestConstraintController unregister shared callback")
                    connectivityManager.unregisterNetworkCallback(this)
                }
            }
        }
    }

    override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
        Logger.get().debug(NetworkConstraintLog.TAG, "NetworkRequestConstraintController onCapabilitiesChanged callback")
        val current = synchronized(lock) { requests.entries.toList() }
        for ((listener, request) in current) {
            val met = Build.VERSION.SDK_INT >= 30 && request.canBeSatisfiedBy(networkCapabilities)
            listener(if (met) ConstraintsState.ConstraintsMet else ConstraintsNotMet(STOP_REASON_CONSTRAINT_CONNECTIVITY))
        }
    }

    override fun onLost(network: Network) {
        Logger.get().debug(NetworkConstraintLog.TAG, "NetworkRequestConstraintController onLost callback")
        val current = synchronized(lock) { requests.keys.toList() }
        for (listener in current) listener(ConstraintsNotMet(STOP_REASON_CONSTRAINT_CONNECTIVITY))
    }
}
