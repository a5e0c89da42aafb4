/*
 * Runs one of several unrelated suspend jobs from a single callable object: the id fixed at
 * construction picks a branch of invoke, and owner and payload are cast to whatever that branch
 * expects. Branches 0 and 1 hand a value to a stored suspend function, and branch 2 turns a
 * tracker's listener callbacks into a producer's stream. The other branches route screen actions
 * to view models, release preview resources, patch stored preferences or reset a pager after a
 * pause. If id and the values passed in don't match, the cast fails when invoke runs.
 */
package app.flow5

import app.ads4.ActivityTracker
import ads5.AdsManager
import app.ads5.PrivacyOptionsDismissListener
import app.home.HomeHostTabClick
import app.home2.HomeViewModel
import app.model.ToggleState
import app.pager.PageController
import app.pager.selectPage
import app.preview.PreviewController
import app.preview.PreviewRenderer
import app.settings.PreferencesPatch
import app.settings.PreferencesStore
import app.settings4.SettingsViewModel
import app.settings5.SettingsAction
import app.settings5.SettingsEffect
import app.tracking.TRACKER_TAG
import app.tracking.TrackingController
import app.tracking.TrackingListener
import app.tracking.TrackingLogger
import app.ui.WallpaperListViewModel
import app.ui.openWallpaper
import app.wallpaper.events.OnWallpaperClick
import com.google.android.ump.UserMessagingPlatform
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * Suspend block shared by several screens; [id] selects what it runs,
 * [owner] and [payload] are the values it works on.
 */
class SuspendBlock(
    private val id: Int,
    private val owner: Any?,
    private val payload: Any?,
) : suspend (CoroutineScope) -> Any? {

    /** The compiled form: the captured [payload], a completion that is not kept, then the [id]. */
    constructor(payload: Any?, completion: kotlin.coroutines.Continuation<*>?, id: Int) : this(id, null, payload)

    /**
     * The generic casts below can't be checked at run time because of erasure, so a wrong type
     * argument gets past the cast and fails only where the value is used.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): Any? = when (id) {
        0 -> {
            // The ref's element is read when invoke runs, not at construction, so a value stored
            // into the ref later is the one passed.
            val block = owner as suspend (Any?) -> Any?
            block((payload as Ref.ObjectRef<Any?>).element)
        }

        1 -> {
            val block = owner as suspend (FlowHandle) -> Any?
            block(payload as FlowHandle)
        }

        2 -> {
            // This branch must run with a ProducerScope as its scope, for example inside a
            // callbackFlow or channelFlow producer, because awaitClose below needs it.
            val producer = scope as ProducerScope<Any?>
            val controller = payload as TrackingController
            val listener = TrackingListener(controller, producer)
            val tracker = controller.tracker
            // The first listener reads the initial state and starts the tracking
            synchronized(tracker.lock) {
                // If add returns false, nothing happens here, and the listener also gets no
                // initial state.
                if (tracker.listeners.add(listener)) {
                    // A size of 1 right after the add means this is the first listener, so it
                    // reads the state and starts tracking. Later listeners reuse currentState.
                    if (tracker.listeners.size == 1) {
                        tracker.currentState = tracker.readState()
                        TrackingLogger.get().debug(
                            TRACKER_TAG,
                            tracker.javaClass.simpleName + ": initial state = " + tracker.currentState
                        )
                        tracker.startTracking()
                    }
                    // Every newly added listener gets the current state right away, while the lock
                    // is still held.
                    listener.onStateChanged(tracker.currentState)
                }
            }
            // Suspends until the producer's channel is closed or its collector is cancelled, then
            // removes the listener.
            producer.awaitClose { controller.tracker.removeListener(listener) }
            Unit
        }

        3 -> {
            val viewModel = payload as HomeViewModel
            // All four plain tab clicks get only sendSideEffect. Select also gets reduceState and
            // the clicked tab.
            when (val click = owner as HomeHostTabClick) {
                is HomeHostTabClick.Primary -> viewModel.primaryTabHandler(viewModel::sendSideEffect)
                is HomeHostTabClick.Secondary -> viewModel.secondaryTabHandler(viewModel::sendSideEffect)
                is HomeHostTabClick.Auxiliary -> viewModel.auxiliaryTabHandler(viewModel::sendSideEffect)
                is HomeHostTabClick.Extra -> viewModel.extraTabHandler(viewModel::sendSideEffect)
                is HomeHostTabClick.Select -> viewModel.tabSelectionHandler(viewModel::reduceState, click.tab)
            }
            Unit
        }

        4 -> {
            val viewModel = payload as SettingsViewModel
            when (val action = owner as SettingsAction) {
                SettingsAction.CloseClicked -> viewModel.emitEffect(SettingsEffect.Close)
                is SettingsAction.SoundChanged -> viewModel.soundHandler(action.enabled)
                is SettingsAction.VibrationChanged -> viewModel.vibrationHandler(action.enabled)
                SettingsAction.Refresh -> viewModel.refreshHandler(viewModel::reduceState)
                SettingsAction.LanguageClicked -> viewModel.emitEffect(SettingsEffect.OpenLanguage)
                is SettingsAction.LinkClicked -> viewModel.emitEffect(SettingsEffect.OpenLink(action.link))
                is SettingsAction.AnalyticsChanged -> viewModel.analyticsHandler(action.enabled)
                is SettingsAction.PrivacyOptionsClicked -> {
                    // The form needs a foreground activity and loaded consent information
                    val activity = ActivityTracker.currentActivity
                    // If there is no current activity or no consent information, the click does
                    // nothing.
                    if (activity != null && AdsManager.consentInformation != null) {
                        UserMessagingPlatform.showPrivacyOptionsForm(activity, PrivacyOptionsDismissListener())
                    }
                }
                SettingsAction.RateClicked -> viewModel.emitEffect(SettingsEffect.OpenRate)
                SettingsAction.ShareClicked -> viewModel.emitEffect(SettingsEffect.OpenShare)
                SettingsAction.FeedbackClicked -> viewModel.emitEffect(SettingsEffect.OpenFeedback)
                SettingsAction.PrivacyPolicyClicked -> viewModel.emitEffect(SettingsEffect.OpenPrivacyPolicy)
                SettingsAction.TermsClicked -> viewModel.emitEffect(SettingsEffect.OpenTerms)
                SettingsAction.PremiumClicked -> viewModel.emitEffect(SettingsEffect.OpenPremium)
                is SettingsAction.AutoChangeChanged -> {
                    // Turns the switch's boolean into the stored ToggleState: true becomes ENABLED
                    // and false becomes DISABLED.
                    val state = if (action.enabled) ToggleState.ENABLED else ToggleState.DISABLED
                    viewModel.settingsRepository.setAutoChange(state)
                }
            }
            Unit
        }

        5 -> {
            (payload as PreviewRenderer).release()
            // The renderer is released first. Then the controller drops its item, request and
            // listener, and its state becomes null so observers see a cleared preview.
            val controller = owner as PreviewController
            controller.item = null
            controller.request = null
            controller.listener = null
            controller.state.value = null
            Unit
        }

        6 -> {
            val patch = payload as PreferencesPatch
            (owner as PreferencesStore).update { current -> patch.applyTo(current) }
            Unit
        }

        7 -> {
            // If the job is cancelled during the 500 ms wait, delay throws and the page is left
            // alone. The isActive check covers cancellation that arrives after the wait ends.
            delay(500L)
            if (scope.isActive) {
                (payload as PageController).selectPage(0)
            }
            Unit
        }

        else -> {
            // This branch handles every id outside 0 to 7, negative ids included.
            val click = owner as OnWallpaperClick
            val viewModel = payload as WallpaperListViewModel
            viewModel.openWallpaper(click.wallpaper, click.position, viewModel::sendSideEffect)
            Unit
        }
    }
}
