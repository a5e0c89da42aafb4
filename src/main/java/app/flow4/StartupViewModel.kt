package app.flow4

import app.actions.AdManager
import app.exitdialog.SettingsDependencies
import app.exitdialog.TokenStore
import app.offer.OfferOnExitClickAgree
import app.offer.OfferOnExitClickCancel
import app.offer.OfferOnExitDismiss
import app.offer.SearchState
import app.push.PushNotificationHandler
import app.settings2.RemoteConfig
import app.startup.ProceedAction
import base.BaseViewModel
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The view model of the app's host screen: whether technical works are announced (refreshed when
 * the app starts), the offer shown on exit, and the step from startup to the app's screens. Each
 * decision the screen must act on is sent as an effect: the handled offer event, or [ProceedAction].
 */
class StartupViewModel(
    val pushNotificationHandler: PushNotificationHandler,
    val remoteConfigRepository: RemoteConfig,
    val settingsDependencies: SettingsDependencies,
    val tokenStore: TokenStore,
    val purchasesManager: AdManager,
) : BaseViewModel<SearchState, Any, Any>(SearchState()) {

    init {
        launchIn { refreshTechnicalWorks(false) }
    }

    /** An event of the host: the app started again, or the user acted on the exit offer. */
    fun handleEvent(event: Any) {
        launchIn {
            when (event) {
                is OfferOnExitClickAgree, is OfferOnExitClickCancel, is OfferOnExitDismiss -> {
                    // Each offer is handled once per session.
                    val offer = when (event) {
                        is OfferOnExitClickAgree -> event.offer
                        is OfferOnExitClickCancel -> event.offer
                        else -> (event as OfferOnExitDismiss).offer
                    }
                    if (!tokenStore.isHandled(offer)) {
                        tokenStore.markHandled(offer)
                        sendEffect(event)
                    }
                }
                // A start of the app: the technical works state is read again.
                else -> refreshTechnicalWorks(true)
            }
        }
    }

    /** The user, or the end of the splash, lets startup go on. */
    fun onAction(action: Any) {
        launchIn { sendEffect(action) }
    }

    /** Reads whether technical works are on into the state ([StateUpdateLambda]). */
    private suspend fun refreshTechnicalWorks(force: Boolean) {
        reduceState {
            val step = StateUpdateLambda(this@StartupViewModel, force, null)
            val state = this
            @Suppress("UNCHECKED_CAST")
            suspendCoroutineUninterceptedOrReturn<SearchState> { continuation -> step.invoke(state, continuation) as Any? }
        }
    }
}
