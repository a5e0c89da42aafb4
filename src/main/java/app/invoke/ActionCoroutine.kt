/*
 * A suspend function object that runs one of 29 numbered jobs, or a default job, chosen by
 * caseIndex: screen-action handlers for several view models, state reductions, balance
 * observation, purchase and ad steps, and coroutine loops. Each instance holds two untyped values,
 * input and owner, which the chosen branch casts to the types it expects. A mismatch between
 * caseIndex and those values fails with ClassCastException only when invoke runs. The invoke
 * argument is read only by some branches, as a CoroutineScope or as a value to reduce. Cases chain
 * by building further instances: case 0 runs case 12 on Dispatchers.Default, and case 19 runs case
 * 18 for every balance value.
 */
package app.invoke

import androidx.compose.ui.unit.Density
import app.support.ShowReconnectDialog
import app.tasks.SuspendTask
import app.tasks.UseCaseTask
import android.content.Context
import android.service.wallpaper.WallpaperService
import android.view.textclassifier.TextClassifier
import app.chest.AmethystBalanceArgs
import app.chest.EffectTask
import app.chest.LoopTask
import app.chest.ObserveTask
import androidx.compose.foundation.MutatePriority
import app.settings.OpenWallpaperTask
import app.ads.InitTask
import app.ads3.StateCollector
import app.ui.common.Payload
import app.couple.NavigateEffect
import app.install.panel.BalanceViewModel
import app.media.RequestRunner
import ads2.ClickCardActionEvent
import ads2.ClickEvent
import wallpaper.scene.AppState
import wallpaper.scene.SettingsInitializer
import f0.c1_2
import f0.f2_2
import f0.g1_2
import f0.v0_2
import f0.w0_2
import wallpaper.paddings.SettingsViewModel
import fa.Loaded
import fa.Player
import app.gallery.BackClick
import app.gallery.ClickWallpaperAction
import app.gallery.ScreenShown as FreeWayClick
import app.gallery.NavigateBack
import app.gallery.RefreshClick
import app.gallery.ScreenAction
import shop.ShopAction
import app.lifecycle.SessionFlags
import app.permissions.RestoreStateUseCase
import app.permissions.StateReducer
import app.wallpapers.AllInteractiveClickUseCase
import app.wallpapers.LuckClickUseCase
import app.premium.PurchaseController
import paddings.action.CloseClick
import paddings.action.CloseScreen
import paddings.action.OptionSelected
import paddings.action.SettingsAction
import paddings.action.ToggleClick
import h3.SwipeController
import app.picker.FetchTask
import app.picker.ListViewModel
import wheel.ObserveBalanceUseCase
import app.purchase.ProductsReducer
import app.purchase.ShopViewModel
import wallpapers.app.tasks.ProductTask
import io.appmetrica.analytics.AppMetrica
import app.favourites.PaymentViewModel
import app.rewards2.UpdateScheduler
import app.update.EventProcessor
import j8.ItemHandler
import app.analytics2.StartupParamsReceiver
import app.sheet.ScreenEffect
import shop.OfferClick
import shop.ProductClick
import shop.RestorePurchasesClick
import shop.ShopEvent
import wallpaper.VideoEngine
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.wallpapers2.DismissClick
import app.wallpapers2.PayClick
import app.wallpapers2.PaymentAction
import app.wallpaper.data.BackPressHandler
import app.lazylist.z_2
import app.lazylist.i
import socket.adapter.Tasks
import p1.z0_2
import app.weather.FetchParams
import app.weather.Settings
import qd.Analytics
import coil3.request.ImageRequest
import app.wallpaper9.SwitchState
import app.wallpaper9.WallpaperArgs
import app.wallpaper9.WallpaperSource
import app.wallpaper.ui.PlayerActions
import app.settings2.RemoteConfig
import app.settings2.SaveStateTask
import app.settings2.SaveValueTask
import app.billing.PurchaseArgs
import app.billing.PurchaseResult
import app.flow4.EffectCallback
import wallpapers.video.VideoWallpaperService
import x5.Item
import ads5.InterstitialAds

/**
 * Suspend block whose work is chosen by [caseIndex]; [input] and [owner] carry the values that work uses.
 */
class ActionCoroutine(
    val input: Any?,
    val owner: Any?,
    val caseIndex: Int,
) : suspend (Any?) -> Any? {

    /**
     * Fixes caseIndex at 11, so the block runs only when the classifier is non-null; otherwise
     * invoke returns null without calling it.
     */
    constructor(classifier: TextClassifier?, block: suspend (TextClassifier) -> Any?) : this(classifier, block, 11)

    /**
     * Leaves input null, which fits cases that read only owner and the argument, such as 2, 18, 23
     * and 26.
     */
    constructor(owner: Any?, caseIndex: Int) : this(null, owner, caseIndex)

    /** The compiled four-argument form: the completion is not kept (each invoke gets its own). */
    constructor(input: Any?, owner: Any?, completion: kotlin.coroutines.Continuation<*>?, caseIndex: Int) :
        this(input, owner, caseIndex)

    /**
     * Casts of owner to function types, as in cases 2, 8, 11, 12 and 18, cannot be checked at
     * runtime because of type erasure, so a wrong type only fails when the function is called.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(argument: Any?): Any? {
        // Every branch evaluates to Unit except 3, 6, 11 and 26, which return the value their
        // final call produces.
        return when (caseIndex) {
            0 -> {
                val action = input as ScreenAction
                val viewModel = owner as ScreenViewModel
                // Actions are compared by equality except ClickWallpaperAction, which is matched
                // by type because it carries the wallpaper and position. FreeWayClick and
                // RefreshClick both start the same content load.
                if (action == FreeWayClick) {
                    withContext(
                        Dispatchers.Default,
                        UseCaseTask(viewModel.loadContentUseCase, viewModel.screenConfig, viewModel::reduceState, null, 19),
                    )
                } else if (action == ShopAction) {
                    // Runs case 12 of this class on Dispatchers.Default, with the restore use case
                    // as input and reduceState as owner.
                    withContext(
                        Dispatchers.Default,
                        ActionCoroutine(viewModel.restoreStateUseCase, viewModel::reduceState, 12),
                    )
                } else if (action == BackClick) {
                    viewModel.emitEffect(NavigateBack)
                } else if (action is ClickWallpaperAction) {
                    withContext(
                        Dispatchers.Default,
                        OpenWallpaperTask(
                            viewModel.openWallpaperUseCase,
                            action.wallpaper,
                            action.position,
                            viewModel::sendSideEffect,
                            null,
                            3,
                        ),
                    )
                } else {
                    // An action matching none of the branches throws instead of being silently
                    // ignored.
                    if (action != RefreshClick) throw NoWhenBranchMatchedException()
                    withContext(
                        Dispatchers.Default,
                        UseCaseTask(viewModel.loadContentUseCase, viewModel.screenConfig, viewModel::reduceState, null, 19),
                    )
                }
                Unit
            }

            1 -> {
                val useCase = input as ObserveBalanceUseCase
                val viewModel = owner as BalanceViewModel
                // withContext suspends this coroutine until the observation task returns.
                withContext(Dispatchers.Default, ObserveTask(useCase, viewModel::reduceState, null, 7))
                Unit
            }

            2 -> {
                // Wraps the invoke argument in a SuspendTask and passes that task to the reducer.
                val reduceState = owner as suspend (Any?) -> Any?
                reduceState(SuspendTask(argument, null, 8))
                Unit
            }

            3 -> {
                val runner = input as RequestRunner
                // The runner's result becomes the return value of invoke.
                runner.execute(owner as ImageRequest, 1)
            }

            4 -> {
                val initializer = input as SettingsInitializer
                val settings = withContext(
                    Dispatchers.Default,
                    FetchTask(initializer.source, owner as FetchParams, null, 1),
                ) as Settings?
                if (settings != null) {
                    AppState.settings = settings
                }
                withContext(Dispatchers.Default, InitTask(2, null, 1))
                Unit
            }

            5 -> {
                // Playback starts only when the observed value is Loaded; any other value does
                // nothing.
                if ((owner as z0_2).value is Loaded) {
                    PlayerActions.play(input as Player)
                }
                Unit
            }

            6 -> {
                // The loop is launched as a child of the caller's scope and lives only until the
                // channel yields a value. The finally block cancels it even when receive throws or
                // the caller is cancelled. The received value is returned.
                val job = (argument as CoroutineScope).launch(block = LoopTask(2, null, 1, false))
                try {
                    (owner as ReceiveChannel<*>).receive()
                } finally {
                    job.cancel(null)
                }
            }

            7 -> {
                val logic = owner as c1_2
                val scope = argument as CoroutineScope
                try {
                    // Each pass suspends on the channel until the next delta arrives. Threshold
                    // and speed are converted through the Density on every pass rather than once.
                    while (scope.coroutineContext.isActive) {
                        val delta = (logic.f as Channel<*>).receive() as w0_2
                        val threshold = (logic.e as Density).w0(v0_2.a)
                        val speed = (logic.e as Density).w0(v0_2.b)
                        c1_2.a(logic, logic.b as f2_2, delta, threshold, speed)
                    }
                } finally {
                    // Clears g on every exit, including the cancellation that receive throws when
                    // the scope is cancelled.
                    logic.g = null
                }
                Unit
            }

            8 -> {
                (input as f2_2).f(MutatePriority.UserInput, owner as suspend Any?.() -> Unit)
                Unit
            }

            // join returns once the job has finished, whether normally or by cancellation, so c
            // runs only after that point.
            9 -> {
                (input as Job).join()
                (owner as g1_2).c()
                Unit
            }

            10 -> {
                val viewModel = owner as SettingsViewModel
                val action = input as SettingsAction
                // A toggle maps true to ENABLED and false to DISABLED, then saves through the
                // preferences. OptionSelected saves its value the same way, and any other action
                // throws.
                if (action == CloseClick) {
                    viewModel.emitEffect(CloseScreen)
                } else if (action is ToggleClick) {
                    val state = when (action.enabled) {
                        true -> SwitchState.ENABLED
                        false -> SwitchState.DISABLED
                    }
                    Tasks.run(SaveStateTask(viewModel.preferences, state, null, 4))
                } else {
                    if (action !is OptionSelected) throw NoWhenBranchMatchedException()
                    Tasks.run(SaveValueTask(viewModel.preferences, action.value, null, 3))
                }
                Unit
            }

            11 -> {
                // A null classifier skips the block entirely and yields null.
                val classifier = input as TextClassifier?
                if (classifier != null) {
                    (owner as suspend (TextClassifier) -> Any?)(classifier)
                } else {
                    null
                }
            }

            12 -> {
                // The snapshot is read in the caller's context, which is Dispatchers.Default when
                // started from case 0, and is handed to the reducer inside a StateReducer.
                val state = (input as RestoreStateUseCase).repository.snapshot()
                val reduceState = owner as suspend (Any?) -> Any?
                reduceState(StateReducer(state, null, 0))
                Unit
            }

            13 -> {
                Analytics.sendEvent(
                    "Click_ButtonAllInteractive_MainScreen",
                    "Click_ButtonAllInteractive_MainScreen",
                    null,
                )
                val useCase = input as AllInteractiveClickUseCase
                // The interstitial appears only when the remote flag is true. The reconnect dialog
                // effect is sent in both cases, after the ad call.
                if (useCase.remoteConfig.getValue<Boolean>("InterstitialAd_MainScreen_ButtonAllInteractive_Enabled")) {
                    InterstitialAds.show(ClickEvent.clickButtonAllInteractiveMain)
                }
                (owner as (Any?) -> Any?)(ShowReconnectDialog(17))
                Unit
            }

            14 -> {
                Analytics.sendEvent("Click_ButtonLuck_MainScreen", "Click_ButtonLuck_MainScreen", null)
                val useCase = input as LuckClickUseCase
                // The ad depends on its own remote flag, while navigation to a random wallpaper
                // happens in both cases.
                if (useCase.remoteConfig.getValue<Boolean>("InterstitialAd_MainScreen_ButtonLuck_Enabled")) {
                    InterstitialAds.show(ClickCardActionEvent.clickButtonLuckMain)
                }
                val args = WallpaperArgs(WallpaperSource.RANDOM_WALLPAPER)
                (owner as (Any?) -> Any?)(NavigateEffect(args, 8))
                Unit
            }

            15 -> {
                val controller = input as PurchaseController
                // The pending flag is set only when the current purchase state is not for today.
                // The purchase then uses the first product, and first() throws
                // NoSuchElementException when the product list is empty.
                if (!controller.purchases.current().today) {
                    SessionFlags.pendingPurchase = true
                }
                val purchases = controller.purchases
                val args = owner as PurchaseArgs
                purchases.purchase(args.value, args.products.first())
                Unit
            }

            16 -> {
                val controller = input as SwipeController
                val offset = controller.offset
                // The target is the negated current value; for example, an offset of 40 animates
                // to -40. animateTo suspends until the animation ends, so hiding the view and
                // running the callback happen afterwards.
                offset.animateTo(0.0f - offset.value)
                controller.state.visible.value = false
                (owner as Runnable).run()
                Unit
            }

            17 -> {
                val viewModel = input as ListViewModel
                // Passes the owner list inside a SuspendTask to the view model's reducer.
                viewModel.reduceState(SuspendTask(owner as List<*>, null, 12))
                Unit
            }

            18 -> {
                val reduceState = owner as suspend (Any?) -> Any?
                reduceState(AmethystBalanceArgs(argument, null, 1))
                Unit
            }

            19 -> {
                val balance = (input as ObserveBalanceUseCase).repository.balance
                // collectLatest cancels the handling of the previous balance when a new one
                // arrives. Each value goes through case 18 with the same owner and a null input.
                balance.collectLatest { ActionCoroutine(owner, 18)(it) }
                Unit
            }

            20 -> {
                val viewModel = owner as ShopViewModel
                val event = input as ShopEvent
                if (event is RestorePurchasesClick) {
                    // Events are chosen by type. Products and offers share ProductTask but use
                    // different use cases, and any other event throws.
                    Tasks.run(EffectTask(viewModel::sendSideEffect, null, 11))
                } else if (event is ProductClick) {
                    Tasks.run(ProductTask(event.product, viewModel::sendSideEffect, viewModel.productUseCase, null, 8))
                } else {
                    if (event !is OfferClick) throw NoWhenBranchMatchedException()
                    Tasks.run(ProductTask(event.offer, viewModel::sendSideEffect, viewModel.offerUseCase, null, 9))
                }
                Unit
            }

            21 -> {
                val viewModel = input as ShopViewModel
                val purchase = owner as PurchaseResult
                // Removes every product whose id equals the purchased one. For example, ids [a, b,
                // a] with purchase a leave [b], which then replaces the product list through
                // ProductsReducer.
                val remaining = viewModel.currentState().products.filter { item ->
                    item.product.id != purchase.product.id
                }
                viewModel.reduceState(ProductsReducer(remaining, null, 0))
                Unit
            }

            22 -> {
                val viewModel = owner as PaymentViewModel
                val action = input as PaymentAction
                if (action == DismissClick) {
                    // Dismiss only emits ScreenEffect(20). PayClick passes the wallpaper, its
                    // position and the side-effect callback to the purchase use case.
                    val sendSideEffect = viewModel::sendSideEffect
                    sendSideEffect(ScreenEffect(20))
                } else {
                    if (action !is PayClick) throw NoWhenBranchMatchedException()
                    viewModel.purchaseUseCase.purchase(viewModel::sendSideEffect, action.wallpaper, action.position)
                }
                Unit
            }

            23 -> {
                val scheduler = owner as UpdateScheduler
                // A single timestamp is read once, so the saved time and the applied update use
                // the same value.
                val now = rp.f_2.a.i()
                scheduler.preferences.saveLastUpdate(now)
                scheduler.applyUpdate(now)
                Unit
            }

            24 -> {
                val processor = input as EventProcessor
                val payload = owner as Payload?
                processor.process(payload!!)
                Unit
            }

            25 -> {
                val handler = input as ItemHandler
                handler.handle(owner as Item)
                Unit
            }

            26 -> {
                val context = owner as Context
                // The coroutine stays suspended until StartupParamsReceiver resumes the
                // continuation. Only the device id key is requested, and the resumed value is
                // returned from invoke.
                suspendCoroutine<Any?> { continuation ->
                    AppMetrica.requestStartupParams(
                        context,
                        StartupParamsReceiver(continuation),
                        listOf("appmetrica_device_id"),
                    )
                }
            }

            27 -> {
                // Passes the list's last index, which is -1 for an empty list.
                z_2.i(input as z_2, (owner as List<*>).lastIndex)
                Unit
            }

            28 -> {
                // Settings are observed using the engine's preview flag, and each emitted value
                // goes to a StateCollector bound to that engine. collect suspends until the flow
                // ends or the coroutine is cancelled.
                val engine: WallpaperService.Engine = owner as VideoEngine
                (input as VideoWallpaperService).settingsRepository
                    .observe(engine.isPreview)
                    .collect(StateCollector(engine, 8))
                Unit
            }

            else -> {
                // Handles every caseIndex not listed above, including negative ones.
                val onEffect = owner as EffectCallback
                val handler = input as BackPressHandler
                // When the content is already saved, ScreenEffect(12) is sent and no ad is shown.
                // Otherwise an ad may be shown, depending on the remote switch, and
                // ScreenEffect(13) follows.
                if (handler.saveChecker.isSaved()) {
                    onEffect.invoke(ScreenEffect(12))
                    return Unit
                }
                if (RemoteConfig.isSaveBackAdEnabled()) {
                    InterstitialAds.show(ClickEvent.SAVE_BACK)
                }
                onEffect.invoke(ScreenEffect(13))
                Unit
            }
        }
    }
}
