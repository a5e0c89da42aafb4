package ads6

import android.app.Activity
import ads2.AdLoadSuccess
import ads2.AdNetwork
import ads2.AdType2
import ads2.AdsRevenue
import ads2.ErrorResult
import ads2.EventBase
import ads2.RewardedConfig
import app.ads4.AdEventListener
import app.ads4.ConsentTimeouts
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import java.util.ArrayList

/**
 * Shared base class for rewarded advertising.
 *
 * - **State model** – a [StateFlow] of the current ad state.
 * - **Listener fan-out** – events are forwarded to every entry of [listeners].
 * - **Error recovery** – a failed show is stored as [ErrorResult] and reported
 *   to the listeners; the next ad is loaded after every show attempt.
 *
 * Subclasses provide [loadAd], [canShow] and [showAdInternal].
 */
abstract class RewardedAd2(private val adUnit: AdNetwork) {

    // -------------------------------------------------------------------------
    // Identity and configuration
    // -------------------------------------------------------------------------

    /** Ad type reported to listeners with every callback. */
    private val format = AdType2.REWARDED

    /** Listeners that receive every event of this ad. */
    val listeners: ArrayList<AdEventListener> = ArrayList()

    /**
     * Read at the start of every show call, so replacing it takes effect on the next show.
     */
    var options = RewardedConfig()

    // -------------------------------------------------------------------------
    // Core state
    // -------------------------------------------------------------------------

    /** Main-thread scope for this ad's async operations. */
    private val coroutineScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /** Internal mutable lifecycle state. */
    internal val state: MutableStateFlow<Any> =
        MutableStateFlow(AdLoadSuccess)

    /** Public read-only view of [state]. */
    val readOnlyState: StateFlow<Any> = state.asStateFlow()

    // =========================================================================
    // Listener helpers — safe to call from any subclass method
    // =========================================================================

    /** Starts a load cycle in [coroutineScope]. Called by [show] after every show attempt. */
    internal fun startLoading() {
        // Each call launches an independent loadAd; nothing here waits for or cancels a load
        // already running.
        coroutineScope.launch {
            loadAd()
        }
    }

    /**
     * Fires `onAdClick` on all registered listeners.
     *
     * @param source  The [EventBase] identifying the show source.
     */
    internal fun notifyLoaded(source: EventBase) {
        for (listener in listeners) {
            listener.onAdClick(adUnit, format, source)
        }
    }

    /**
     * Fires `onAdLoadError` on all registered listeners.
     *
     * @param message  Human-readable description of why the load failed.
     */
    internal fun notifyFailed(message: String) {
        logd("\u274c Rewarded ads failed to load $message")
        for (listener in listeners) {
            listener.onAdLoadError(adUnit, format, message)
        }
    }

    /** Fires `onAdLoad` on all registered listeners. */
    internal fun notifyOpened() {
        for (listener in listeners) {
            listener.onAdLoad(adUnit, format)
        }
    }

    /**
     * Fires `onPaidEvent` on all registered listeners.
     *
     * @param source  The [EventBase] identifying the source.
     * @param value Revenue payload reported by the network.
     */
    internal fun notifyReward(source: EventBase, value: AdsRevenue) {
        for (listener in listeners) {
            listener.onPaidEvent(adUnit, format, source, value)
        }
    }

    /** Fires `onAdShow` on all registered listeners. */
    internal fun notifyShown(source: EventBase) {
        logd("\u2705 Success show rewarded ads in place ${source.name}")
        for (listener in listeners) {
            listener.onAdShow(adUnit, format, source)
        }
    }

    // =========================================================================
    // Network implementation contract
    // =========================================================================

    /**
     * Loads the next ad from the network.
     *
     * @return true if the ad has been loaded.
     */
    internal abstract suspend fun loadAd(): Boolean

    /** Returns `true` if the network currently has an ad ready to display. */
    internal abstract fun canShow(): Boolean

    /**
     * Displays the ad and suspends until it finishes.
     *
     * Thrown exceptions are converted by [show] into an [ErrorResult].
     *
     * @param activity The foreground [Activity] used as the display context.
     * @param source The [EventBase] identifying the source for analytics reporting.
     * @return `true` if the reward is earned.
     */
    internal abstract suspend fun showAdInternal(activity: Activity, source: EventBase): Boolean

    // =========================================================================
    // Public API — called by consumers
    // =========================================================================

    /**
     * Shows the rewarded ad and suspends until it finishes.
     *
     * Any failure of [showAdInternal] other than cancellation is stored as an [ErrorResult] and
     * reported to the listeners; it is never re-thrown. After the attempt,
     * [startLoading] loads the next ad.
     *
     * @param activity  The foreground [Activity] forwarded to [showAdInternal].
     * @param source The [EventBase] identifying the source for analytics reporting.
     * @return `true` if the reward should be granted, `false` otherwise.
     */
    suspend fun show(activity: Activity, source: EventBase): Boolean {
        // A disabled ad returns before startLoading, so no next ad is loaded and listeners get no
        // callback.
        if (!options.enabled) {
            state.value = ErrorResult("Rewarded ads is disabled")
            return false
        }
        // Clears any ErrorResult left by an earlier failed show before this attempt starts.
        state.value = AdLoadSuccess
        // Any Throwable from showAdInternal lands in getOrElse; cancellation is re-thrown, otherwise
        // the caller receives true or false.
        val result = runCatching {
            val shown = showAdInternal(activity, source)
            // Recorded only when showAdInternal returns normally, whether or not the reward was
            // earned; a thrown failure leaves it unchanged.
            ConsentTimeouts.cachedTimeout = System.currentTimeMillis()
            shown
        }.getOrElse { e ->
            if (e is CancellationException) throw e
            state.value = ErrorResult(e.message ?: "Unknown error")
            logd("\u274c Failed to show rewarded ads: ${e.message}")
            for (listener in listeners) {
                listener.onAdShowError(adUnit, format, e.message, source)
            }
            false
        }
        // Runs after both success and failure, so the next ad starts loading while the result is
        // returned.
        startLoading()
        return result
    }
}
