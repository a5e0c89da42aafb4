/*
 * Routes one-argument calls from UI code to view model handlers, choosing the handler by an
 * integer index fixed at construction. Each instance extends FunctionReferenceImpl, so it acts as
 * a Kotlin function reference bound to a receiver, and invoke casts both the argument and the
 * stored receiver to the types that index expects. Branches do one of three things: launch a
 * coroutine for an event, forward a () -> Unit callback to sendSideEffect, or call
 * EditorViewModel.onEvent directly. The index and the receiver must match, because a mismatch
 * fails with ClassCastException only when invoke runs.
 */
package app.wallpaper

import app.billing.BillingProduct
import app.editor2.EditorAction
import app.gallery.UiEvent
import app.handlers.ThemeEventLambda
import app.handlers.WallpaperEventLambda
import app.install.panel.ReduceStateLambda
import app.install.panel.SideEffectLambda
import app.install.panel.SpinViewModel
import app.invoke.ActionCoroutine
import app.invoke.GalleryViewModel
import app.picker.EditorViewModel
import app.premium.PremiumViewModel
import app.purchase.PurchaseViewModel
import app.settings.theme.ThemeViewModel
import shop.ShopAction
import app.themeaction.ThemeAction
import app.viewmodel.launchIn
import app.viewmodel.launchKeyed
import app.coroutines.launchTask
import app.wallpaper2.WallpaperEvent2
import app.wrap.MainViewModel
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.Dispatchers
import paddings.action.PaddingsAction
import spin.reward.ClickSpin
import spin.reward.SpinBackEvent
import spin.reward.SpinWheelClosed
import spin.reward.SpinWheelFinish
import spin.reward.WheelEvent
import wallpaper.paddings.WallpaperPaddingsViewModel

// Bound references to view model event handlers, selected by index.
@Suppress("UNCHECKED_CAST")
class ActionHandlerRef : FunctionReferenceImpl, Function1<Any?, Any?> {
    /**
     * Picks the branch in invoke and is set once by either constructor. Values 0 to 28 have their
     * own branches, and every other value, negative ones included, falls to the purchase branch.
     */
    @JvmField
    val index: Int

    /**
     * Full constructor that passes arity, receiver, owner, name, signature and flags unchanged to
     * FunctionReferenceImpl, so a caller can describe whichever handler the index points at.
     */
    constructor(
        arity: Int,
        receiver: Any?,
        owner: Class<*>,
        name: String,
        signature: String,
        flags: Int,
        index: Int,
    ) : super(arity, receiver, owner, name, signature, flags) {
        this.index = index
    }

    /**
     * Short constructor that always describes the reference as the one-argument sendSideEffect on
     * MainViewModel with flags 0, whatever the index. Only the receiver and the index vary.
     */
    constructor(
        receiver: Any?,
        index: Int,
    ) : super(
        1,
        receiver,
        MainViewModel::class.java,
        "sendSideEffect",
        "sendSideEffect(Lkotlin/jvm/functions/Function0;)V",
        0,
    ) {
        this.index = index
    }

    /**
     * Always returns Unit, because the handlers run only for their effects. A wrong argument or
     * receiver type throws ClassCastException before any handler starts.
     */
    override fun invoke(p: Any?): Any? {
        when (this.index) {
            0 -> {
                // The wallpaper event's toString is the launch key, so two events with equal text
                // share one key. The event, the view model, null and 2 go to the lambda in that
                // order.
                val wallpaperEvent2 = p as WallpaperEvent2
                val therapeuticPracticeRecorder = this.receiver as WallpaperCoupleViewModel
                therapeuticPracticeRecorder.launchKeyed(
                    wallpaperEvent2.toString(),
                    block = WallpaperEventLambda(wallpaperEvent2, therapeuticPracticeRecorder, null, 2),
                )
            }
            1 -> {
                // Branches 1 and 2 behave the same: each hands the callback to the wallpaper view
                // model's sendSideEffect.
                val callback = p as () -> Unit
                val orderAsReturned = this.receiver as WallpaperCoupleViewModel
                orderAsReturned.sendSideEffect(callback)
            }
            2 -> {
                val callback2 = p as () -> Unit
                val delegatedOrder = this.receiver as WallpaperCoupleViewModel
                delegatedOrder.sendSideEffect(callback2)
            }
            3 -> {
                // Theme actions follow the wallpaper pattern: the key is the action's toString and
                // the lambda gets 8 as its last argument.
                val themeMode = p as ThemeAction
                val themeViewModel = this.receiver as ThemeViewModel
                themeViewModel.launchKeyed(
                    themeMode.toString(),
                    block = ThemeEventLambda(themeMode, themeViewModel, null, 8),
                )
            }
            4 -> {
                val uiEvent = p as UiEvent
                val selectedImageNumber = this.receiver as GalleryViewModel
                // The gallery key is the event's class simple name, not its toString, so all
                // events of one class share a key whatever their fields hold. When simpleName is
                // null, as it is for anonymous classes, the fallback value's text becomes the key.
                val simpleName = uiEvent::class.simpleName
                selectedImageNumber.launchKeyed(
                    simpleName ?: com.facebook.appevents.o_2.K().toString(),
                    block = ActionCoroutine(uiEvent, selectedImageNumber, null, 0),
                )
            }
            5 -> {
                // A gallery callback goes straight to sendSideEffect without launching anything
                // here.
                val second = p as () -> Unit
                val uiEvents = this.receiver as GalleryViewModel
                uiEvents.sendSideEffect(second)
            }
            6 -> {
                // Branches 6 through 21 are the same: each forwards the callback to
                // MainViewModel.sendSideEffect, which matches the description the short
                // constructor gives.
                val firstPageInfo = p as () -> Unit
                val searchQueue = this.receiver as MainViewModel
                searchQueue.sendSideEffect(firstPageInfo)
            }
            7 -> {
                val artworkSwipeHandler = p as () -> Unit
                val artworkSlideHandler = this.receiver as MainViewModel
                artworkSlideHandler.sendSideEffect(artworkSwipeHandler)
            }
            8 -> {
                val nextState = p as () -> Unit
                val classify = this.receiver as MainViewModel
                classify.sendSideEffect(nextState)
            }
            9 -> {
                val event = p as () -> Unit
                val event2 = this.receiver as MainViewModel
                event2.sendSideEffect(event)
            }
            10 -> {
                val event3 = p as () -> Unit
                val bookActiveSetWithChain = this.receiver as MainViewModel
                bookActiveSetWithChain.sendSideEffect(event3)
            }
            11 -> {
                val callback3 = p as () -> Unit
                val layoutMain = this.receiver as MainViewModel
                layoutMain.sendSideEffect(callback3)
            }
            12 -> {
                val event4 = p as () -> Unit
                val position = this.receiver as MainViewModel
                position.sendSideEffect(event4)
            }
            13 -> {
                val callback4 = p as () -> Unit
                val kotlinReflectionError = this.receiver as MainViewModel
                kotlinReflectionError.sendSideEffect(callback4)
            }
            14 -> {
                val projectionFactory = p as () -> Unit
                val abstractFactory = this.receiver as MainViewModel
                abstractFactory.sendSideEffect(projectionFactory)
            }
            15 -> {
                val message = p as () -> Unit
                val processingData = this.receiver as MainViewModel
                processingData.sendSideEffect(message)
            }
            16 -> {
                val callback5 = p as () -> Unit
                val cycleCommon = this.receiver as MainViewModel
                cycleCommon.sendSideEffect(callback5)
            }
            17 -> {
                val next = p as () -> Unit
                val nextState2 = this.receiver as MainViewModel
                nextState2.sendSideEffect(next)
            }
            18 -> {
                val callback6 = p as () -> Unit
                val nextBlock = this.receiver as MainViewModel
                nextBlock.sendSideEffect(callback6)
            }
            19 -> {
                val callback7 = p as () -> Unit
                val mainPanel = this.receiver as MainViewModel
                mainPanel.sendSideEffect(callback7)
            }
            20 -> {
                val callback8 = p as () -> Unit
                val processRecoveryCompleted = this.receiver as MainViewModel
                processRecoveryCompleted.sendSideEffect(callback8)
            }
            21 -> {
                val panelState = p as () -> Unit
                val panelInteractionState = this.receiver as MainViewModel
                panelInteractionState.sendSideEffect(panelState)
            }
            22 -> {
                // Spin wheel events are matched by type. SpinBackEvent and SpinWheelClosed launch
                // side-effect lambdas with only the view model, while ClickSpin and
                // SpinWheelFinish launch state lambdas that also receive the event, with 0 and 1
                // as their last arguments.
                val action = p as WheelEvent
                val nextQuizStage = this.receiver as SpinViewModel
                if (action is SpinBackEvent) {
                    nextQuizStage.launchTask("Back", block = SideEffectLambda(nextQuizStage, null, 0))
                } else if (action is ClickSpin) {
                    nextQuizStage.launchTask("ClickSpin", block = ReduceStateLambda(nextQuizStage, action, null, 0))
                } else if (action is SpinWheelFinish) {
                    nextQuizStage.launchTask(
                        "SpinWheelFinish",
                        block = ReduceStateLambda(nextQuizStage, action, null, 1),
                    )
                } else {
                    // SpinWheelClosed is checked by equality, not by type, so it is one single
                    // value. Any other WheelEvent throws NoWhenBranchMatchedException instead of
                    // being ignored.
                    if (action != SpinWheelClosed) {
                        throw NoWhenBranchMatchedException()
                    }
                    // Unlike the other three spin branches, this launch passes no name to
                    // launchTask.
                    nextQuizStage.launchTask(block = SideEffectLambda(nextQuizStage, null, 1))
                }
            }
            23 -> {
                // A spin callback is handed to the spin view model's sendSideEffect.
                val index = p as () -> Unit
                val kotlinVersion = this.receiver as SpinViewModel
                kotlinVersion.sendSideEffect(index)
            }
            24 -> {
                // Paddings actions use the same keyed pattern, with the action's toString as the
                // key and 10 as the lambda's last argument.
                val callback9 = p as PaddingsAction
                val paddingsAction = this.receiver as WallpaperPaddingsViewModel
                paddingsAction.launchKeyed(
                    callback9.toString(),
                    block = ActionCoroutine(callback9, paddingsAction, null, 10),
                )
            }
            25 -> {
                // The premium purchase runs on Dispatchers.Default through launchIn, with no key
                // given here. The view model comes before the product in the lambda's arguments,
                // which is the reverse of the other ActionCoroutine calls, and 15 is the last
                // argument.
                val currentProduct = p as BillingProduct
                val premiumViewModel = this.receiver as PremiumViewModel
                premiumViewModel.launchIn(
                    Dispatchers.Default,
                    block = ActionCoroutine(premiumViewModel, currentProduct, null, 15),
                )
            }
            26 -> {
                // Branches 26 to 28 are the same: each calls onEvent directly instead of launching
                // a coroutine in this class.
                val event5 = p as EditorAction
                val themeState = this.receiver as EditorViewModel
                themeState.onEvent(event5)
            }
            27 -> {
                val event6 = p as EditorAction
                val uiState = this.receiver as EditorViewModel
                uiState.onEvent(event6)
            }
            28 -> {
                val event7 = p as EditorAction
                val wrapViewModel = this.receiver as EditorViewModel
                wrapViewModel.onEvent(event7)
            }
            else -> {
                // Every index not listed above lands here, so its receiver must be a
                // PurchaseViewModel. The shop action runs through launchIn on Dispatchers.IO, with
                // 20 as the lambda's last argument.
                val shopAction = p as ShopAction
                val store = this.receiver as PurchaseViewModel
                store.launchIn(Dispatchers.IO, block = ActionCoroutine(shopAction, store, null, 20))
            }
        }
        // Reached after every branch except when the spin branch throws, so callers always get
        // Unit back.
        return Unit
    }
}
