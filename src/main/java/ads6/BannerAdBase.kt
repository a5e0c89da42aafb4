package ads6

import android.content.Context
import ads2.AdLoadSuccess
import ads2.AdsRevenue
import ads2.DefaultSource
import ads2.EventBase
import ads2.LoadingState
import ads2.ShownState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import ui.state.StateLayout

/**
 * StateFlow-backed host view for banner advertising.
 *
 * - Owns the coroutine scope in which the banner load runs.
 * - Exposes the banner state as a read-only [StateFlow].
 * - Provides helpers that forward events to every listener of the [BannerSource].
 * - Starts the load in [onAttachedToWindow] via [loadWithRetries].
 *
 * Subclasses supply the network-specific loading logic in [loadAd].
 *
 * @param session  The [BannerSource] carrying the network, ad type, config
 *   and the listener list.
 * @param context  Android context required by [StateLayout].
 */
abstract class BannerAdBase(
    private val session: BannerSource,
    context: Context
) : StateLayout(context, null, 0) {

    // -------------------------------------------------------------------------
    // Internal plumbing
    // -------------------------------------------------------------------------

    /** Main-thread scope in which the ad load launched by [onAttachedToWindow] runs. */
    private val coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    /** Internal mutable state, also written by [loadWithRetries]. */
    internal val state: MutableStateFlow<Any> = MutableStateFlow(
        AdLoadSuccess
    )

    /** Public read-only view of [state]; exposed via the [getState] override. */
    private val readOnlyState: StateFlow<Any> = state.asStateFlow()

    /** Show source passed to listeners with show, click, refresh and revenue events. */
    private var showSource: EventBase = DefaultSource

    // -------------------------------------------------------------------------
    // Public API
    // -------------------------------------------------------------------------

    /** Returns the view's coroutine scope. */
    fun getCoroutineScope(): CoroutineScope = coroutineScope

    /** Current observable state for this banner placement. */
    override fun getState(): StateFlow<Any> = readOnlyState

    // -------------------------------------------------------------------------
    // Internal load contract (implemented by every network subclass)
    // -------------------------------------------------------------------------

    /**
     * Attempts to load a single banner.
     *
     * Returning `false` makes [loadWithRetries] wait and retry until the
     * configured attempts are used up. Returning `true` stops retrying and
     * sets the state to [ShownState].
     */
    internal abstract suspend fun loadAd(): Boolean

    // -------------------------------------------------------------------------
    // Notification helpers — fan out every event to the session's listeners
    // -------------------------------------------------------------------------

    /** Fires `onAdClick` on every listener registered in this session. */
    internal fun notifyLoaded() {
        // Passes the current showSource, so setShowSource must run before this for the event to
        // carry the intended source.
        for (listener in session.items) {
            listener.onAdClick(
                session.adNetwork,
                session.style,
                showSource
            )
        }
    }

    /**
     * Fires `onAdLoadError` on every listener with the given [message].
     *
     * @param message Human-readable description of the load failure.
     */
    internal fun notifyFailed(message: String) {
        logd("\u2757 Banner ads failed to load with message: $message")
        for (listener in session.items) {
            listener.onAdLoadError(
                session.adNetwork,
                session.style,
                message
            )
        }
    }

    /** Sets [state] to [ShownState] and fires `onAdLoad` on every listener. */
    internal fun notifyShown() {
        // Setting ShownState first makes any later loadWithRetries call return early, and
        // listeners already see the new state when called.
        state.value = ShownState
        for (listener in session.items) {
            listener.onAdLoad(
                session.adNetwork,
                session.style
            )
        }
    }

    /** Sets [state] to [ShownState] and fires `onAdRefresh` on every listener. */
    internal fun notifyDismissed() {
        // Same state rule as notifyShown: ShownState stops further load loops from starting on
        // this view.
        state.value = ShownState
        for (listener in session.items) {
            listener.onAdRefresh(
                session.adNetwork,
                session.style,
                showSource
            )
        }
    }

    /**
     * Fires `onPaidEvent` on every listener, forwarding the [AdsRevenue] payload.
     *
     * @param value Revenue payload reported by the network.
     */
    internal fun notifyReward(value: AdsRevenue) {
        for (listener in session.items) {
            listener.onPaidEvent(
                session.adNetwork,
                session.style,
                showSource,
                value
            )
        }
    }

    /**
     * Affects only events fired after this call; listeners already notified keep the previous
     * source.
     */
    fun setShowSource(source: EventBase) {
        showSource = source
    }

    // -------------------------------------------------------------------------
    // StateLayout lifecycle — starts the ad load when the view is attached
    // -------------------------------------------------------------------------

    /** Launches [loadWithRetries] in [coroutineScope] and fires `onAdShow` on every listener. */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Logged before the load is launched, so the first attach reports the initial
        // AdLoadSuccess and later attaches report the state left by the previous load.
        logd("Banner state: ${getState().value::class.java.simpleName}")

        // Dispatchers.Main dispatches rather than running inline, so the loop starts after this
        // method returns and the onAdShow calls below run first.
        coroutineScope.launch {
            loadWithRetries(session)
        }
        // onAdShow fires on every attach, even when the load loop exits at once because the banner
        // is disabled, shown or already loading.
        for (listener in session.items) {
            listener.onAdShow(
                session.adNetwork,
                session.style,
                showSource
            )
        }
    }

    /** Cancels the running load in [coroutineScope]; the next attach launches it again. */
    override fun onDetachedFromWindow() {
        coroutineScope.coroutineContext.cancelChildren()
        // A cancelled load would leave LoadingState, which makes the next attach's loop return.
        if (state.value == LoadingState) state.value = AdLoadSuccess
        super.onDetachedFromWindow()
    }
}
