package ads6

import android.content.Context
import adloaders.AdLoaderFactoryBase
import ads2.AdLoadSuccess
import ads2.AdsRevenue
import ads2.DefaultSource
import ads2.EventBase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import ui.state.StateView

/**
 * Flow-backed host view for native advertising.
 *
 * - Owns the coroutine scope in which the ad load runs.
 * - Exposes the native state as a read-only [StateFlow].
 * - Provides notification helpers ([notifyLoaded], [notifyFailed], [notifyShown], [notifyReward])
 *   that broadcast events to all listeners of the session.
 * - Starts the load in [onAttachedToWindow].
 *
 * Subclasses must override [loadAd] and supply network-specific loading logic.
 */
abstract class NativeAdBase(
    private val session: AdLoaderFactoryBase,
    context: Context
) : StateView(context, null, 0) {

    /** Main-thread scope for ad load operations. */
    private val coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    /** Load started by the latest [launchAdLoad] call. */
    private var loadJob: Job? = null

    /** Internal mutable state. */
    private val state: MutableStateFlow<Any> = MutableStateFlow(
        AdLoadSuccess
    )

    /** Public read-only view of [state]. */
    private val readOnlyState: StateFlow<Any> = state.asStateFlow()

    /** Show source passed to listeners with show, click and revenue events. */
    private var showSource: EventBase = DefaultSource

    /**
     * Returns the view's coroutine scope.
     */
    fun getCoroutineScope(): CoroutineScope = coroutineScope

    /** Current observable state for this native placement. */
    override fun getState(): StateFlow<Any> = readOnlyState

    /**
     * The core loading logic implemented by each ad network subclass.
     *
     * @return true if the ad has been loaded.
     */
    protected abstract suspend fun loadAd(): Boolean

    /**
     * Starts the loading process by launching a coroutine in the view's scope.
     * Used by [onAttachedToWindow].
     */
    fun launchAdLoad() {
        // Each call cancels the load an earlier call started, and detach cancels the latest one.
        loadJob?.cancel()
        loadJob = coroutineScope.launch {
            loadAd()
        }
    }

    // ── Notification helpers ──────────────────────────────────────────────────

    /** Fires `onAdClick` on all registered listeners. */
    protected fun notifyLoaded() {
        // Sends the showSource current at call time; set it before the click arrives for the right
        // source to be reported.
        for (listener in session.listeners) {
            listener.onAdClick(
                network = session.adNetwork,
                type = session.adType,
                source = showSource
            )
        }
    }

    /** Fires `onAdLoadError` on all registered listeners. */
    protected fun notifyFailed(message: String) {
        // Only logs and forwards; the native state is not changed here.
        logd("\u2757 Native ads failed to load with message: $message")
        for (listener in session.listeners) {
            listener.onAdLoadError(
                network = session.adNetwork,
                type = session.adType,
                message = message
            )
        }
    }

    /** Fires `onAdLoad` on all registered listeners. */
    protected fun notifyShown() {
        for (listener in session.listeners) {
            listener.onAdLoad(
                network = session.adNetwork,
                type = session.adType
            )
        }
    }

    /** Fires `onPaidEvent` on all registered listeners. */
    protected fun notifyReward(value: AdsRevenue) {
        for (listener in session.listeners) {
            listener.onPaidEvent(
                network = session.adNetwork,
                type = session.adType,
                source = showSource,
                revenue = value
            )
        }
    }

    // ── StateView lifecycle ──────────────────────────────────────────────────

    /**
     * Launches the ad load as soon as the view enters the window.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // state is private and never reassigned in this class, so this always logs the initial
        // AdLoadSuccess.
        logd("Native state: ${getState().value::class.java.simpleName}")

        // The launched load is dispatched, not run inline, so the onAdShow calls below reach
        // listeners before loadAd begins.
        launchAdLoad()
        for (listener in session.listeners) {
            listener.onAdShow(
                session.adNetwork,
                session.adType,
                showSource
            )
        }
    }

    override fun onDetachedFromWindow() {
        loadJob?.cancel()
        loadJob = null
        super.onDetachedFromWindow()
    }

    /**
     * Used by every later click, show and revenue event, not by ones already sent.
     */
    fun setShowSource(source: EventBase) {
        showSource = source
    }

    /**
     * Call this when the user clicks on the ad.
     */
    open fun onAdClicked() {
        // Subclasses that override this must call super to keep listeners receiving onAdClick.
        notifyLoaded()
    }
}
