/*
 * Runs one of several unrelated suspend bodies, chosen by kind, on three captured values and the
 * argument passed to invoke. The bodies register a measurement source, settle a future from a
 * suspend block, and launch the exact-alarm settings screen or the live-wallpaper picker through
 * an activity-result launcher. Others start background work and watch its constraints, react to
 * main-screen exit actions, centre a drag target, load images, emit press interactions, copy a
 * byte source into a writer channel, and show interstitial and rewarded ads. Branches share no
 * state except what the captured values hold. Both launching branches set
 * ExternalLaunch.inProgress before they launch.
 */
package app.wallpaper7

import actions.ActionLambda
import adcallbacks.FailureCallback
import adcallbacks.ResumeCallback
import adcallbacks.RewardResultCallback
import ads.AdContentCallback
import ads.InterstitialAdManager
import ads.RewardedAdManager
import analytics.Analytics
import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.InputEvent
import androidx.activity.result.contract.ActivityResultContracts
import fentanix.FentanixStateLambda
import fentanix.FentanixViewModel
import binding.EffectBindingTask
import buffers.BufferPool
import callbacks.ResultCallback
import catalog.DynamicWallpaper
import catalog.FluidWallpaper
import catalog.HdWallpaper
import catalog.ParallaxWallpaper
import catalog.UnityWallpaper
import catalog.VideoWallpaper
import closers.CloseCallback
import com.applovin.impl.m9_2
import com.facebook.appevents.g_2
import com.hd.live.wallpaper.hd.parallax.R
import constraints.CallbackRemover
import work.constraints.ConstraintsNotMet
import constraints.IndividualNetworkCallback
import constraints.NetworkConstraintController
import constraints.NetworkConstraintLog
import constraints.SharedNetworkCallback
import continuations.ContinuationHelpers
import coroutines.ScopedRunner
import dialogs.ActionHandler
import drag.DragTarget
import dynamicwallpaper.DynamicWallpaperState
import effects.EffectLambda
import exit.BackPressed
import exit.CloseApp
import exit.DialogDismissed
import exit.ExitClicked
import exit.OpenRewards
import exit.OpenService
import exit.ProceedClicked
import exit.ScreenStarted
import exitdialog.ShowExitDialogTask
import exitoffer.LoadExitOfferTask
import flows.ForwardingCollector
import flows.SingleValueFlow
import fluid.FluidEngine
import futures.Completer
import geometry.PackedOffset
import androidx.compose.foundation.interaction.PressInteraction
import gestures.PressHandler
import gestures.TrackedEvent
import home.MainViewModel
import coil3.ImageLoader
import imagerequest.ImageRequestBuilder
import imagerequest.ImageResult
import images.ImageTask
import imagetargets.ImageTarget
import app.wallpaper8.WallpaperInstaller
import androidx.compose.foundation.interaction.MutableInteractionSource
import io.ktor.utils.io.q_2
import io.ktor.utils.io.u0_2
import io.ktor.utils.io.WriterScope
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import helpers.m
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import layout.PackedSize
import layout.packedValue
import lifecycle.CurrentActivity
import lifecycle.ExternalLaunch
import loaders.ValueLoader
import logging.EventLogger
import logging.TagBuilder
import androidx.work.impl.model.WorkSpec
import navigation.EffectDispatcher
import offers.ExitOffer
import results.ContinuationResultCallback
import rewards.RewardEarnedListener
import schedule.AutochangerState
import state.ImageConversions
import state.ObservableState
import tasks.ForegroundTask
import tasks.StateCallback
import timeouts.ConstraintTimeoutTask
import androidx.work.impl.constraints.WorkConstraintsTracker
import wallpapers.dynamic.ui.DynamicWallpaperAlternateService
import wallpapers.dynamic.ui.DynamicWallpaperService
import wallpapers.fluid.Config
import wallpapers.fluid.FluidWallpaperService
import wallpapers.parallax.ParallaxWallpaperAlternateService
import wallpapers.parallax.ParallaxWallpaperService
import wallpapers.unity.UnityWallpaperAlternateService
import wallpapers.unity.UnityWallpaperService
import wallpapers.video.VideoWallpaperAlternateService
import wallpapers.video.VideoWallpaperService
import work.BackgroundWorker
import work.WorkConstraints
import work.WorkLogger
import worker.WorkerTasks
import worker.WorkerWrapper

/**
 * Suspend body shared by several actions; [kind] selects which one runs
 * on the captured [first], [second] and [third] values.
 */
class ActionCoroutine(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val kind: Int
) : suspend (Any?) -> Any? {

    /**
     * Builds a kind 1 body with first left null: invoking it runs block with the invoke argument
     * and settles completer with the outcome.
     */
    constructor(block: suspend (Any?) -> Any?, completer: Completer) : this(null, block, completer, 1)

    /**
     * Leaves first null, which suits kinds that read only second and third. Kinds 0, 3, 6, 7, 10,
     * 11, 14, 17 and the else branch cast first, so they fail at that cast if they are built this
     * way.
     */
    constructor(second: Any?, third: Any?, kind: Int) : this(null, second, third, kind)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: Any?): Any? {
        // The invoke argument is read only by kinds 1, 2, 9 and 16; kind 9 uses it as the producer
        // scope and kind 16 as the writer scope. Any kind outside 0 to 17 falls into the
        // rewarded-ad branch.
        return when (kind) {
            // Hands the Uri in second and the InputEvent in third to registerSource on the
            // measurementManager held by first, then returns Unit.
            0 -> {
                (first as MeasurementApiImpl).measurementManager.registerSource(second as Uri, third as InputEvent)
                Unit
            }
            1 -> {
                // A normal return from the block is the only path that calls set, and the block's
                // return value becomes the completer's result.
                val completer = third as Completer
                try {
                    completer.set((second as suspend (Any?) -> Any?).invoke(scope))
                } catch (e: CancellationException) {
                    // Mark the future as cancelled and drop its references.
                    completer.attemptedSetting = true
                    // The references are dropped only when the cancel call, which allows
                    // interruption, reports success; a future that has already completed keeps
                    // them, although attemptedSetting is still set.
                    val future = completer.future
                    if (future != null && future.delegate.cancel(true)) {
                        completer.tag = null
                        completer.future = null
                        completer.cancellationFuture = null
                    }
                } catch (t: Throwable) {
                    // Any other Throwable, errors included, becomes the completer's exception
                    // instead of escaping from invoke.
                    completer.setException(t)
                }
                Unit
            }
            2 -> {
                // The effect goes to the second callback before the activity check, so it is
                // delivered even when no activity is current.
                Analytics.logEvent("Fentanix_Permission_Dialog_Agree", "Fentanix_Permission_Dialog_Agree", null)
                (second as suspend (Any?) -> Any?).invoke(EffectLambda(2, null, 11))
                val activity = CurrentActivity.activity
                if (activity != null) {
                    // The result callback receives third and the invoke argument. With no current
                    // activity nothing is launched and the branch still returns Unit.
                    val launcher = m.H(activity, ActivityResultContracts.StartActivityForResult(), ResultCallback(15, third, scope))
                    // The package Uri points the exact-alarm settings screen at this app's own
                    // entry.
                    val intent = Intent(
                        "android.settings.REQUEST_SCHEDULE_EXACT_ALARM",
                        Uri.parse("package:" + activity.packageName)
                    )
                    // The flag is raised before launch, so it is already set by the time the
                    // settings screen opens.
                    ExternalLaunch.inProgress = true
                    launcher.launch(intent)
                }
                Unit
            }
            3 -> {
                val state = first as AutochangerState
                // The dialog appears only when the list is empty and the fentanix is enabled.
                // Every other combination goes to the handler.
                if (state.items.isEmpty() && state.enabled) {
                    // Example: an empty item list with enabled true logs the event and emits the
                    // dialog effect. An empty list with enabled false, or any non-empty list,
                    // calls the handler with ActionLambda(26).
                    Analytics.logEvent("Show_Dialog_Fentanix", "Show_Dialog_Fentanix", null)
                    (second as suspend (Any?) -> Any?).invoke(EffectLambda(2, null, 13))
                } else {
                    (third as ActionHandler).invoke(ActionLambda(26))
                }
                Unit
            }
            4 -> {
                // Logs the screen event and reads the settings once through load(). It then
                // combines the store's flow with a SingleValueFlow that wraps that value.
                val viewModel = second as FentanixViewModel
                Analytics.logEvent("Show_Screen_Fentanix", "Show_Screen_Fentanix", null)
                val groups = viewModel.store.flow
                val settings = viewModel.settings.source.load()
                // The transform receives each combined pair, and collect() takes no action of its
                // own. The branch therefore stays suspended while the combined flow keeps
                // emitting, and the transform runs for its side effects.
                val transform = FentanixStateLambda(third as EffectDispatcher, viewModel, null)
                        as suspend (Any?, Any?) -> Any?
                combine(groups, SingleValueFlow(settings, 1), transform).collect()
                Unit
            }
            5 -> {
                val wallpaper = second
                val installer = third as WallpaperInstaller
                val context = installer.context
                // Suspends until the activity-result callback resumes the continuation, or until
                // the failure path below resumes it with the caught exception. The branch returns
                // whatever value it resumes with.
                suspendCancellableCoroutine<Any?> { continuation ->
                    runCatching {
                        // A missing activity throws here, and the failure path handles it like any
                        // other exception.
                        val activity = CurrentActivity.activity!!
                        val launcher = m.H(activity, ActivityResultContracts.StartActivityForResult(), ContinuationResultCallback(continuation, 4))
                        // The alternate service is used when the regular one is already active.
                        val component = when (wallpaper) {
                            is ParallaxWallpaper, is HdWallpaper ->
                                if (installer.isActive(ParallaxWallpaperService::class.java))
                                    ComponentName(context, ParallaxWallpaperAlternateService::class.java)
                                else
                                    ComponentName(context, ParallaxWallpaperService::class.java)
                            is VideoWallpaper ->
                                if (installer.isActive(VideoWallpaperService::class.java))
                                    ComponentName(context, VideoWallpaperAlternateService::class.java)
                                else
                                    ComponentName(context, VideoWallpaperService::class.java)
                            is UnityWallpaper ->
                                if (installer.isActive(UnityWallpaperService::class.java))
                                    ComponentName(context, UnityWallpaperAlternateService::class.java)
                                else
                                    ComponentName(context, UnityWallpaperService::class.java)
                            is FluidWallpaper -> ComponentName(context, FluidWallpaperService::class.java)
                            is DynamicWallpaper ->
                                if (installer.isActive(DynamicWallpaperService::class.java))
                                    ComponentName(context, DynamicWallpaperAlternateService::class.java)
                                else
                                    ComponentName(context, DynamicWallpaperService::class.java)
                            else -> throw NoWhenBranchMatchedException()
                        }
                        // The chosen component travels in the live-wallpaper component extra.
                        // HdWallpaper shares the parallax services, and fluid wallpapers have no
                        // alternate service. A wallpaper of any other type throws
                        // NoWhenBranchMatchedException, which also ends in the failure path.
                        val intent = Intent("android.service.wallpaper.CHANGE_LIVE_WALLPAPER")
                            .putExtra("android.service.wallpaper.extra.LIVE_WALLPAPER_COMPONENT", component)
                        ExternalLaunch.inProgress = true
                        launcher.launch(intent)
                    }.exceptionOrNull()?.let { e ->
                        val tag = TagBuilder.append(e, StringBuilder("WallpapersInstaller: "))
                        EventLogger.error(tag, e.message.toString(), e)
                        m.J(e)
                        ContinuationHelpers.resumeWithResult(continuation, Result.failure<Any?>(e))
                    }
                }
            }
            6 -> {
                val worker = second as BackgroundWorker
                val wrapper = first as WorkerWrapper
                val workSpec = wrapper.workSpec
                val appContext = wrapper.appContext
                val taskExecutor = wrapper.taskExecutor
                // For expedited work below API level 31, ForegroundTask runs on the main-thread
                // executor, and withContext waits for it before startWork. For non-expedited work,
                // or from level 31 up, this step is skipped.
                if (workSpec.expedited && Build.VERSION.SDK_INT < 31) {
                    val dispatcher = taskExecutor.mainThreadExecutor.asCoroutineDispatcher()
                    withContext(
                        dispatcher,
                        ForegroundTask(worker, workSpec, third, appContext, null, 1) as suspend CoroutineScope.() -> Any?
                    )
                }
                WorkLogger.get().debug(WorkerTasks.TAG, "Starting work for " + workSpec.workerClassName)
                // startWork returns a future. awaitResult suspends on it together with the worker,
                // and its value is the branch's result.
                val future = worker.startWork()
                WorkerTasks.awaitResult(future, worker)
            }
            7 -> {
                // ScopedRunner.run is called with the user image before the config is marked as
                // just changed. The native interface then receives the updated config; when that
                // interface is null, the update is skipped.
                val config = first as Config
                val userImage = config.userImage
                val applicationContext = (second as FluidWallpaperService).applicationContext
                ScopedRunner.run(ImageTask(userImage, applicationContext, null, 27))
                config.markJustChangedUserImage()
                (third as FluidEngine).nativeInterface?.updateConfig(config)
                Unit
            }
            8 -> {
                val action = second
                // Maps each main-screen action to logging, a state update or navigation. An action
                // of any type other than the five handled throws NoWhenBranchMatchedException.
                val viewModel = third as MainViewModel
                when (action) {
                    is ScreenStarted -> ScopedRunner.run(EffectBindingTask(viewModel::sendSideEffect, null, 19))
                    is BackPressed -> {
                        // The exit offer loads on Dispatchers.Default. A null offer closes the app
                        // at once. Otherwise the exit dialog state is set, and the show event is
                        // logged with the offer's service name.
                        val offer = withContext(
                            Dispatchers.Default,
                            LoadExitOfferTask(viewModel.exitOfferLoader, null) as suspend CoroutineScope.() -> Any?
                        ) as ExitOffer?
                        if (offer == null) {
                            viewModel.navigate(CloseApp)
                        } else {
                            viewModel.updateState(ShowExitDialogTask(offer, null, 5))
                            val params = arrayOf(Pair("Service", offer.service.name))
                            EventLogger.event("Show_DialogExit_MainScreen", *params)
                            m.L("Show_DialogExit_MainScreen", *params)
                        }
                    }
                    is ProceedClicked -> {
                        // The click is logged with the service name before the dialog state is
                        // updated and navigation happens.
                        val params = arrayOf(Pair("Service", action.offer.service.name))
                        EventLogger.event("Click_Button_Proceed_DialogExit_MainScreen", *params)
                        m.L("Click_Button_Proceed_DialogExit_MainScreen", *params)
                        viewModel.updateState(EffectLambda(2, null, 26))
                        val offer = action.offer
                        // FreeAmethysts is the one offer that opens rewards instead of its own
                        // service.
                        if (offer != ExitOffer.FreeAmethysts) {
                            viewModel.navigate(OpenService(offer.service))
                        } else {
                            viewModel.navigate(OpenRewards)
                        }
                    }
                    is ExitClicked -> {
                        val params = arrayOf(Pair("Service", action.offer.service.name))
                        EventLogger.event("Click_Button_Exit_DialogExit_MainScreen", *params)
                        m.L("Click_Button_Exit_DialogExit_MainScreen", *params)
                        // The dialog state update happens before navigating to CloseApp.
                        viewModel.updateState(EffectLambda(2, null, 27))
                        viewModel.navigate(CloseApp)
                    }
                    is DialogDismissed -> viewModel.updateState(EffectLambda(2, null, 28))
                    else -> throw NoWhenBranchMatchedException()
                }
                Unit
            }
            9 -> {
                // Reports network constraint states for a work's required network into the
                // producer scope given as the invoke argument. The callback stays registered until
                // that scope closes.
                val controller = third as NetworkConstraintController
                val connectivityManager = controller.connectivityManager
                val producer = scope as ProducerScope<Any?>
                val request = (second as WorkConstraints).requiredNetworkRequest()
                // With no required network request there is nothing to watch, so the producer
                // closes at once without emitting anything.
                if (request == null) {
                    producer.close()
                } else {
                    // The timeout job runs in the producer scope alongside the callback.
                    // StateCallback is given the job and the producer and receives each constraint
                    // state.
                    val timeoutJob = producer.launch(
                        block = ConstraintTimeoutTask(controller, producer, null, 22) as suspend CoroutineScope.() -> Unit
                    )
                    val onConstraintState = StateCallback(15, timeoutJob, producer)
                    // From API level 30, SharedNetworkCallback registers the request and returns
                    // the unregister action. Older levels register an individual callback directly
                    // on the ConnectivityManager.
                    val unregister = if (Build.VERSION.SDK_INT >= 30) {
                        SharedNetworkCallback.addCallback(connectivityManager, request, onConstraintState)
                    } else {
                        val callback = IndividualNetworkCallback(onConstraintState)
                        // The registered flag records whether registration succeeded.
                        // CallbackRemover receives it along with the manager and the callback.
                        val registered = Ref.BooleanRef()
                        try {
                            WorkLogger.get().debug(
                                NetworkConstraintLog.TAG,
                                "NetworkRequestConstraintController register callback"
                            )
                            connectivityManager.registerNetworkCallback(request, callback)
                            registered.element = true
                        } catch (e: RuntimeException) {
                            // The only exception absorbed here is one whose class name ends in
                            // TooManyRequestsException. It is logged and reported as
                            // ConstraintsNotMet(7), and registered stays false. Any other
                            // RuntimeException propagates.
                            if (!e.javaClass.name.endsWith("TooManyRequestsException")) {
                                throw e
                            }
                            WorkLogger.get().error(
                                NetworkConstraintLog.TAG,
                                "NetworkRequestConstraintController couldn't register callback",
                                e
                            )
                            onConstraintState.invoke(ConstraintsNotMet(7))
                        }
                        CallbackRemover(0, registered, connectivityManager, callback)
                    }
                    // awaitClose suspends until the producer is closed or cancelled, then runs
                    // CloseCallback with the unregister action.
                    producer.awaitClose(CloseCallback(unregister) as () -> Unit)
                }
                Unit
            }
            10 -> {
                val workSpec = second as WorkSpec
                // Collects the tracker's flow for the work spec and forwards each value, along
                // with third and the spec, through ForwardingCollector. The branch suspends until
                // the flow completes or the coroutine is cancelled.
                val flow = (first as WorkConstraintsTracker).track(workSpec)
                flow.collect(ForwardingCollector(8, third, workSpec))
                Unit
            }
            11 -> {
                val sizeState = third as ObservableState
                val target = first as DragTarget
                // The observed offset is combined with the target's origin, then shifted by half
                // the packed size. The two coordinates go to g_2.c, and its result is passed to
                // moveTo with the target's key.
                val offset = PackedOffset.combine(
                    ((second as ObservableState).value as PackedOffset).packedValue,
                    (target.originProvider.invoke() as PackedOffset).packedValue
                )
                // Example: a combined offset of x 10 and y 20 with a size of 100 by 40 gives 100 /
                // 2 + 10 = 60 and 40 / 2 + 20 = 40.
                val x = PackedOffset.x(offset)
                // Width and height are packed into the upper and lower 32 bits.
                val centerX = ((sizeState.value as PackedSize).packedValue shr 32).toInt() / 2.0f + x
                val y = PackedOffset.y(offset)
                val center = g_2.c(
                    centerX,
                    ((sizeState.value as PackedSize).packedValue and 0xffffffffL).toInt() / 2.0f + y
                )
                target.controller.moveTo(target.key, center)
                Unit
            }
            12 -> {
                val context: Context = second as DynamicWallpaperService
                val applicationContext = context.applicationContext
                // Builds a request for the loading drawable and runs it with a new ImageLoader.
                // The converted bitmap is stored in the state, and a result whose image is null
                // sets bitmap to null.
                val builder = ImageRequestBuilder(applicationContext)
                builder.data = R.drawable.loading
                builder.target = ImageTarget(9)
                val request = builder.build()
                val holder = third as DynamicWallpaperState
                // A fresh loader is built each time this branch runs.
                val loader = ImageLoader.Builder(context.applicationContext).build()
                val result = loader.execute(request)
                val image = (result as ImageResult).image
                holder.bitmap = if (image != null) ImageConversions.toBitmap(image) else null
                Unit
            }
            13 -> {
                // Writes the loaded value into the shared ObjectRef, so any holder of the same ref
                // sees it after this body returns.
                val ref = second as Ref.ObjectRef<Any?>
                ref.element = (third as ValueLoader).load()
                Unit
            }
            // A null onPress is skipped. The press is emitted either way, after the hook has run.
            14 -> {
                (first as PressHandler).onPress?.invoke()
                (second as MutableInteractionSource).emit(third as PressInteraction.Press)
                Unit
            }
            15 -> {
                val event = second as TrackedEvent
                // onFinish sits in finally, so it runs even when onStart or emit throws or the
                // coroutine is cancelled during emit.
                try {
                    event.onStart?.invoke()
                    (third as MutableInteractionSource).emit(event)
                } finally {
                    event.onFinish?.invoke()
                }
                Unit
            }
            16 -> {
                val writer = scope as WriterScope
                val pool = second as BufferPool
                val source = third as u0_2
                // The source, pool and writer channel are passed to q_2 with a numeric argument,
                // and d(true) is called on the result. The channel is flushed and closed only
                // after that call returns normally.
                q_2(source, pool, writer.channel, 8193L).d(true)
                writer.channel.flushAndClose()
                Unit
            }
            17 -> {
                val adManager = first as InterstitialAdManager
                // Throws before suspending when no interstitial ad is loaded.
                val ad = adManager.interstitialAd ?: throw IllegalStateException("Ads is not ready to show")
                val activity = second as Activity
                val listener = third
                // The paid-event listener and the full-screen callback are attached before show,
                // so events from the showing ad reach them. AdContentCallback resumes the
                // continuation through ResumeCallback or FailureCallback.
                suspendCancellableCoroutine<Any?> { continuation ->
                    ad.setOnPaidEventListener(m9_2(17, ad, adManager, listener))
                    val onResume = ResumeCallback(continuation, 18)
                    val onFailure = FailureCallback(continuation, 4)
                    ad.setFullScreenContentCallback(AdContentCallback(adManager, listener, onResume, onFailure, 0))
                    ad.show(activity)
                }
                // The value the continuation resumes with is discarded, and the branch returns
                // Unit.
                Unit
            }
            else -> {
                val adManager = first as RewardedAdManager
                // Throws before suspending when no rewarded ad is loaded.
                val ad = adManager.rewardedAd ?: throw IllegalStateException("Ads is not ready to show")
                val activity = second as Activity
                val listener = third
                // rewarded is shared by RewardEarnedListener, which is passed to show, and by
                // RewardResultCallback, which resumes the continuation. Here the failure callback
                // comes before the result callback, and the mode is 1, whereas the interstitial
                // branch uses mode 0.
                val result = suspendCancellableCoroutine<Any?> { continuation ->
                    val rewarded = Ref.BooleanRef()
                    ad.setOnPaidEventListener(m9_2(18, ad, adManager, listener))
                    val onResult = RewardResultCallback(continuation, rewarded, 2)
                    val onFailure = FailureCallback(continuation, 5)
                    ad.setFullScreenContentCallback(AdContentCallback(adManager, listener, onFailure, onResult, 1))
                    ad.show(activity, RewardEarnedListener(rewarded))
                }
                // The resumed value is cast to Boolean and returned as the branch's result.
                result as Boolean
            }
        }
    }
}
