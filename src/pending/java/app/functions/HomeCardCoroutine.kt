/*
 * Builds suspend lambdas from captured arguments, and each lambda runs only when a caller invokes
 * it in a coroutine scope, flow collector or reader scope. The home-screen card handlers log an
 * analytics event, show an interstitial when a remote-config key or feature flag allows it, work
 * out the wallpaper's absolute list position and then navigate. The other lambdas handle worker
 * and coroutine plumbing, flow forwarding, paging collection, viewer loading and the share dialog.
 * State is shared only through the refs, atomics and mutable states passed in, and remote config
 * is read through configValue.
 */
package app.functions

import androidx.compose.foundation.gestures.BringIntoViewSpec
import actions.ConfigResultAction
import actions.LoadingAction
import ads.InterstitialAds
import analytics.Analytics
import android.content.Context
import android.graphics.Rect
import android.view.ScrollCaptureSession
import androidx.compose.runtime.MutableState
import androidx.work.ListenableWorker
import androidx.work.impl.workers.ConstraintTrackingWorker
import app.ads.b1_2
import app.ads.d1_2
import app.ads3.f1_2
import app.ads3.y0_2
import callbacks.ScopedBlock
import callbacks.TaskListener
import com.applovin.impl.m9_2
import com.google.firebase.messaging.FirebaseMessaging
import content.ShareContent
import app.coroutines.l1_2
import app.editor.g0_2
import data.FeatureFlags
import data.FileCache
import display.DisplaySettings
import events.ShareFailed
import f0.q2_2
import f0.u2_2
import flows.ProducerBlock
import io.ktor.utils.io.copyTo
import io.ktor.utils.io.ReaderScope
import java.io.File
import java.io.FileNotFoundException
import java.io.RandomAccessFile
import java.nio.channels.UnresolvedAddressException
import java.util.TreeMap
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference
import java.util.function.Consumer
import jobs.SuspendJob
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import loaders.LoadWallpaperJob
import logging.ErrorLogger
import app.paging2.o1_2
import app.paging2.s0_2
import models.OpenOrigin
import app.wallpaper9.Wallpaper
import models.WallpaperCollection
import models.WallpaperContent
import models.WallpaperRoute
import models.WallpaperSource
import models.WallpaperType
import navigation.OpenWallpaper
import placements.AdPlacement
import platform.DeviceSupport
import reducers.ViewerReducer
import routes.NavigateCallback
import sections.DynamicSection
import sections.MainSections
import share.ShareViewModel
import state.ViewerState
import timeline.TimelineState
import viewer.MenuShownAction
import viewer.ViewerStateUpdate
import viewer.WallpaperViewerViewModel
import zp.q0_2

// Reads a remote config value of the requested type.
private inline fun <reified T : Any> configValue(key: String): T = when (T::class) {
    // The branch is picked from the reified type argument, so configValue<Boolean>("k") calls
    // getBoolean, and any type not listed, such as Short, throws with the key in the message.
    Boolean::class -> helpers.m.w().getBoolean(key) as T
    String::class -> helpers.m.w().getString(key) as T
    Long::class -> helpers.m.w().getLong(key) as T
    // Int and Float have no getter of their own and are narrowed from the long and double getters,
    // so a stored long of 3000000000 comes back as the Int -1294967296.
    Int::class -> helpers.m.w().getLong(key).toInt() as T
    Double::class -> helpers.m.w().getDouble(key) as T
    Float::class -> helpers.m.w().getDouble(key).toFloat() as T
    else -> throw IllegalStateException("wrong config key $key with type ${T::class.java}")
}

// Starts a new session, cancelling and awaiting the previous one first.
fun runCancellingPrevious(
    sessionInitializer: (CoroutineScope) -> Any?,
    currentSession: AtomicReference<RunningSession?>,
    session: suspend (Any?) -> Any?,
): suspend CoroutineScope.() -> Any? = {
    val newSession = RunningSession(coroutineContext.job, sessionInitializer(this))
    currentSession.getAndSet(newSession)?.job?.cancelAndJoin()
    try {
        // The value handed to the session was computed by sessionInitializer before the previous
        // session was cancelled. cancelAndJoin has already waited for the old job to finish, so
        // the two session bodies do not run at the same time.
        session(newSession.value)
    } finally {
        // The reference is cleared only while it still holds this session. If a newer session has
        // replaced it, compareAndSet fails and get() returns a different object, so the loop exits
        // and the newer session stays registered.
        while (!currentSession.compareAndSet(newSession, null) && currentSession.get() === newSession) {
        }
    }
}

/**
 * Reads the worker's foreground info from its async result, logs the update, then submits a task
 * labelled "setForegroundAsync" to the executor held by foregroundUpdater and passes the resulting
 * future to zb.i_2.i.
 */
fun updateForegroundNotification(
    worker: ListenableWorker,
    workSpec: aa.q_2,
    foregroundUpdater: ba.s_2,
    context: Context,
): suspend CoroutineScope.() -> Any? = {
    val workerClassName = workSpec.c
    val foregroundInfo: r9.n_2? = s9.d0_2.a(worker.foregroundInfoAsync, worker)
    if (foregroundInfo == null) {
        // A missing ForegroundInfo fails the whole lambda, and the message names the worker class
        // taken from workSpec.c.
        throw IllegalStateException("Worker was marked important ($workerClassName) but did not provide ForegroundInfo")
    }
    r9.v_2.e().a(ba.q_2.a, "Updating notification for $workerClassName")
    val id = worker.id
    val executor = foregroundUpdater.a.a
    val update = ba.r_2(foregroundUpdater, id, foregroundInfo, context, 0)
    val future = yb.b_2.z(m9_2(executor, "setForegroundAsync", update, 10))
    zb.i_2.i(future)
}

/**
 * Wrapping the block in coroutineScope means every child it launches is awaited before this
 * returns. The declared Nothing result means it can end only by throwing or by being cancelled.
 */
fun awaitInScope(
    onEvent: (Any?) -> Any?,
    first: c1.d_2,
    second: c1.e0_2,
): suspend b1_2.() -> Nothing = {
    coroutineScope(ScopedBlock(this, onEvent, first, second, null, 2))
}

/**
 * field.x is read once when the lambda starts, so a later change to it does not reach the handlers
 * already passed to q2_2.d.
 */
fun handleDragGestures(
    field: f1_2,
    dragState: g0_2,
    pointerScope: u2.y_2,
    callback: a10.b_2,
): suspend CoroutineScope.() -> Unit = {
    val x = field.x
    val onEnd = y0_2(field, 11)
    q2_2.d(pointerScope, d1.y_2(x, dragState, null), d1.n_2(0, callback, dragState, onEnd))
}

// Keeps the latest received value and emits it once the channel is closed.
fun emitLastOnClose(
    lastValue: Ref.ObjectRef<Any?>,
    downstream: FlowCollector<Any?>,
): suspend (ChannelResult<Any?>) -> Unit = { result ->
    if (!result.isFailure) {
        // On success the stored value is overwritten and nothing is emitted, so only the last
        // value before the close survives.
        lastValue.element = result.getOrNull()
    } else {
        // A failed result that carries a cause is rethrown. A failed result without a cause is
        // treated as a normal close.
        val cause = result.exceptionOrNull()
        if (cause != null) {
            throw cause
        }
        // A Kotlin null here means nothing was received, so nothing is emitted. A stored value
        // identical to dq.c_2.b is emitted downstream as null.
        val value = lastValue.element
        if (value != null) {
            downstream.emit(if (value === dq.c_2.b) null else value)
        }
        // After the close, the ref is set to dq.c_2.d rather than back to null.
        lastValue.element = dq.c_2.d
    }
}

/**
 * The computed int is published in the AtomicInteger before the future is cancelled, so code that
 * reacts to the cancellation can already read the result.
 */
fun storeResultAndCancel(
    tracker: cr.v_2,
    workSpec: aa.q_2,
    result: AtomicInteger,
    future: pf.d_2,
): suspend CoroutineScope.() -> Unit = {
    val value: Int = da.g_2.a(tracker, workSpec)
    result.set(value)
    future.cancel(true)
}

fun runConstraintTracking(
    worker: ConstraintTrackingWorker,
    delegate: ListenableWorker,
    tracker: cr.v_2,
    workSpec: aa.q_2,
): suspend CoroutineScope.() -> Any? = {
    ConstraintTrackingWorker.a(worker, delegate, tracker, workSpec)
}

/**
 * state.y stays true while the mutation block runs through state.q at Default priority. On success
 * tracker.b() is called. The finally block always resets y and v and reports to tracker.a the
 * cancellation that ended the run, or null for success or any other exception.
 */
fun runMutation(
    state: f0.h_2,
    target: u2_2,
    delegate: BringIntoViewSpec,
): suspend CoroutineScope.() -> Unit = {
    val tracker = state.t
    val job = coroutineContext.job
    var cancellation: CancellationException? = null
    try {
        state.y = true
        state.q.f(b0.f1_2.Default, ScopedBlock(target, state, delegate, job, null, 4))
        tracker.b()
    } catch (e: CancellationException) {
        // Only a CancellationException is recorded, and it is rethrown so the cancellation still
        // propagates after the finally block.
        cancellation = e
        throw e
    } finally {
        state.y = false
        tracker.a(cancellation)
        state.v = false
    }
}

/**
 * Does nothing when the callback is disabled. Otherwise it hands onBack a flow built over the
 * handler's channel together with the completed flag.
 */
fun handlePredictiveBack(
    callback: g.l,
    onBack: suspend (Any?) -> Any?,
    handler: g.k_2,
): suspend CoroutineScope.() -> Unit = {
    if (callback.isEnabled) {
        val completed = Ref.BooleanRef()
        onBack(cq.y_2(cq.v_2.m(handler.c as Channel<*>), g.j_2(completed, null, 0)))
        // If the flag is still false once onBack returns, the progress flow was never collected,
        // and that is reported as an error.
        if (!completed.element) {
            throw IllegalStateException("You must collect the progress flow")
        }
    }
}

/**
 * Copies the whole channel into the file, and use closes the file even if the copy throws.
 */
fun writeChannelToFile(file: File): suspend ReaderScope.() -> Unit = {
    RandomAccessFile(file, "rw").use { output ->
        val copied: Long = channel.copyTo(output.channel, Long.MAX_VALUE)
        // Truncating to the copied length drops stale trailing bytes: if a 10 KB file receives 4
        // KB, it ends up 4 KB long.
        output.setLength(copied)
    }
}

/**
 * Steps run in a fixed order: analytics, optional ad, then navigation. The position is the index
 * within the loaded items plus the section offset, so index 3 with offset 20 gives 23. A wallpaper
 * missing from items gives indexOf -1 and a position of offset - 1.
 */
fun openCard3dWallpaper(
    sections: MainSections,
    wallpaper: Wallpaper,
    navigate: NavigateCallback,
): suspend CoroutineScope.() -> Unit = {
    Analytics.logEvent("Click_Card3d_MainScreen", "Click_Card3d_MainScreen", null)
    if (configValue<Boolean>("InterstitialAd_MainScreen_CardCompilation3D_Enabled")) {
        InterstitialAds.show(AdPlacement.CARD_3D)
    }
    val section = sections.card3d
    val position = section.items.indexOf(wallpaper) + section.offset
    val route = WallpaperRoute(
        WallpaperSource.PAGING_WALLPAPER_LIST,
        OpenOrigin.COLLECTION,
        sections.card3d.id,
        position,
        wallpaper.id,
        wallpaper.id,
        wallpaper.title,
        wallpaper.tags,
        WallpaperType.UNITY,
        DisplaySettings.screenHeight,
    )
    navigate.invoke(OpenWallpaper(route, 3))
}

/**
 * Unlike the other card handlers, no analytics event is logged and the ad depends on a feature
 * flag. Named arguments leave tags at its default value.
 */
fun openDynamicWallpaper(
    section: DynamicSection,
    wallpaper: Wallpaper,
    navigate: b0.c_2,
): suspend CoroutineScope.() -> Unit = {
    if (FeatureFlags.isDynamicCardAdEnabled()) {
        InterstitialAds.show(AdPlacement.DYNAMIC_CARD)
    }
    val position = section.items.indexOf(wallpaper) + section.offset
    val route = WallpaperRoute(
        WallpaperSource.DYNAMIC_WALLPAPERS_LIST,
        OpenOrigin.COLLECTION,
        section.id,
        position,
        wallpaper.id,
        wallpaper.id,
        wallpaper.title,
        type = WallpaperType.DYNAMIC,
        screenHeight = DisplaySettings.screenHeight,
    )
    navigate.invoke(OpenWallpaper(route, 4))
}

/**
 * Same flow as the 3D card, but it reads the parallax section and config key and opens the route
 * as LAYOUTS with code 5.
 */
fun openParallaxWallpaper(
    sections: MainSections,
    wallpaper: Wallpaper,
    navigate: NavigateCallback,
): suspend CoroutineScope.() -> Unit = {
    Analytics.logEvent("Click_CardParallax_MainScreen", "Click_CardParallax_MainScreen", null)
    if (configValue<Boolean>("InterstitialAd_MainScreen_CardParallax_Enabled")) {
        InterstitialAds.show(AdPlacement.PARALLAX_CARD)
    }
    val section = sections.parallax
    val position = section.items.indexOf(wallpaper) + section.offset
    val route = WallpaperRoute(
        WallpaperSource.PAGING_WALLPAPER_LIST,
        OpenOrigin.COLLECTION,
        sections.parallax.id,
        position,
        wallpaper.id,
        wallpaper.id,
        wallpaper.title,
        wallpaper.tags,
        WallpaperType.LAYOUTS,
        DisplaySettings.screenHeight,
    )
    navigate.invoke(OpenWallpaper(route, 5))
}

/**
 * Same flow using the video section, which opens as LIVE with code 6.
 */
fun openVideoWallpaper(
    sections: MainSections,
    wallpaper: Wallpaper,
    navigate: NavigateCallback,
): suspend CoroutineScope.() -> Unit = {
    Analytics.logEvent("Click_CardVideo_MainScreen", "Click_CardVideo_MainScreen", null)
    if (configValue<Boolean>("InterstitialAd_MainScreen_CardVideo_Enabled")) {
        InterstitialAds.show(AdPlacement.VIDEO_CARD)
    }
    val section = sections.video
    val position = section.items.indexOf(wallpaper) + section.offset
    val route = WallpaperRoute(
        WallpaperSource.PAGING_WALLPAPER_LIST,
        OpenOrigin.COLLECTION,
        sections.video.id,
        position,
        wallpaper.id,
        wallpaper.id,
        wallpaper.title,
        wallpaper.tags,
        WallpaperType.LIVE,
        DisplaySettings.screenHeight,
    )
    navigate.invoke(OpenWallpaper(route, 6))
}

/**
 * The interactive card uses the FLUID_LIST source and FLUID type, and its ad is gated by a feature
 * flag rather than a config key.
 */
fun openInteractiveWallpaper(
    sections: MainSections,
    wallpaper: Wallpaper,
    navigate: NavigateCallback,
): suspend CoroutineScope.() -> Unit = {
    Analytics.logEvent("Click_CardInteractive_MainScreen", "Click_CardInteractive_MainScreen", null)
    if (FeatureFlags.isInteractiveCardAdEnabled()) {
        InterstitialAds.show(AdPlacement.INTERACTIVE_CARD)
    }
    val section = sections.interactive
    val position = section.items.indexOf(wallpaper) + section.offset
    val route = WallpaperRoute(
        WallpaperSource.FLUID_LIST,
        OpenOrigin.COLLECTION,
        sections.interactive.id,
        position,
        wallpaper.id,
        wallpaper.id,
        wallpaper.title,
        wallpaper.tags,
        WallpaperType.FLUID,
        DisplaySettings.screenHeight,
    )
    navigate.invoke(OpenWallpaper(route, 7))
}

/**
 * Copies the Rect's left, top, right and bottom into a y3.k_2, passes it to h3.d_2.a with the
 * session, converts the result back through a.a_2.i0 and hands it to the consumer.
 */
fun captureScrollRect(
    capture: h3.d_2,
    session: ScrollCaptureSession,
    rect: Rect,
    consumer: Consumer<Rect>,
): suspend CoroutineScope.() -> Unit = {
    val captured: y3.k_2 = h3.d_2.a(capture, session, y3.k_2(rect.left, rect.top, rect.right, rect.bottom))
    consumer.accept(a.a_2.i0(captured))
}

/**
 * The loading state is set with code 13 before the work and code 14 afterwards, both on success
 * and on ordinary failure.
 */
fun openShareDialog(
    viewModel: ShareViewModel,
    content: ShareContent,
): suspend CoroutineScope.() -> Unit = {
    viewModel.setState(LoadingAction(2, null, 13))
    val result = runCatching {
        val shareHelper = viewModel.shareHelper
        nr.g_2.D(ScopedBlock(content, shareHelper, null))
    }
    val error = result.exceptionOrNull()
    if (error != null) {
        // runCatching also catches CancellationException, so it is rethrown here to keep
        // cancellation working. In that case the closing setState is skipped.
        if (error is CancellationException) {
            throw error
        }
        val id = "Error open share dialog: ${error.message}"
        val message = error.message
        // On any other error, the error is logged, passed to helpers.m.J, and a ShareFailed event
        // is sent before the loading state is cleared.
        ErrorLogger.log(id, message ?: error.message, error)
        helpers.m.J(error)
        viewModel.sendEvent(ShareFailed)
    }
    viewModel.setState(LoadingAction(2, null, 14))
}

/**
 * Acts only when the image state is fa.e_2, and any other state leaves everything unchanged. The
 * cause picks the outcome: FileNotFoundException sets notFound, SecurityException sets
 * noPermission, and anything else passes the painter to uc.a_2.U.
 */
fun retryOnImageError(
    painter: fa.i_2,
    imageState: MutableState<fa.h_2>,
    notFound: MutableState<Boolean>,
    noPermission: MutableState<Boolean>,
): suspend CoroutineScope.() -> Unit = {
    val value = imageState.value
    if (value is fa.e_2) {
        val cause = value.b.c
        if (cause is FileNotFoundException) {
            notFound.value = true
        } else if (cause is SecurityException) {
            noPermission.value = true
        } else {
            uc.a_2.U(painter)
        }
    }
}

/**
 * Both branches test the source independently, and the final ViewerReducer update runs for every
 * source, including ones matched by neither branch.
 */
fun loadViewerWallpaper(viewModel: WallpaperViewerViewModel): suspend CoroutineScope.() -> Unit = {
    if (viewModel.args.source == WallpaperSource.RANDOM_WALLPAPER) {
        val randomWallpaper: Wallpaper? = withContext(q0_2.a, SuspendJob(viewModel.randomWallpaperLoader, null, 24))
        // A null result from the random loader ends the lambda with UnresolvedAddressException
        // before any state is set.
        val wallpaper = randomWallpaper ?: throw UnresolvedAddressException()
        val content: WallpaperContent = nr.g_2.D(
            LoadWallpaperJob(d1_2(2, null, 4), wallpaper, true, viewModel.wallpaperLoader, null)
        )
        val isFavorite = viewModel.favorites.isFavorite(wallpaper.id)
        val viewerState = ViewerState(wallpaper = wallpaper, isFavorite = isFavorite)
        // Viewer state is set before the wallpaper and content pair is sent on openEvents, so the
        // state is in place when the pair is sent.
        viewModel.setState(ViewerStateUpdate(wallpaper, viewerState, null, 0))
        viewModel.openEvents.send(Pair(wallpaper, content))
    }
    if (viewModel.args.source == WallpaperSource.FLUID_LIST) {
        // A fluid-list launch needs a wallpaper id in the args, and a null id throws
        // NullPointerException here.
        val wallpaperId = viewModel.args.wallpaperId!!
        val title = viewModel.args.wallpaperId!!
        var fluidEnabled = false
        // fluidEnabled becomes true only when the device is supported and the flag is on. The flag
        // is not read on an unsupported device.
        if (DeviceSupport.isSupported) {
            fluidEnabled = FeatureFlags.isFluidEnabled()
        }
        // The fluid wallpaper is built locally from the args, and nothing is loaded for it.
        val wallpaper = Wallpaper(
            wallpaperId, title, "", "", emptyList(), WallpaperType.FLUID, 0, emptyList(), false, fluidEnabled
        )
        val collection = WallpaperCollection(wallpaperId, wallpaperId, "")
        val isFavorite = viewModel.favorites.isFavorite(wallpaperId)
        val viewerState = ViewerState(collection = collection, wallpaper = wallpaper, isFavorite = isFavorite)
        viewModel.setState(ViewerStateUpdate(wallpaper, viewerState, null, 1))
    }
    if (viewModel.args.source == WallpaperSource.FLUID_LIST) {
        // The 200 ms wait happens only for fluid-list launches, just before the final reducer
        // update.
        delay(200L)
    }
    viewModel.setState(ViewerReducer(viewModel, null, 19))
}

/**
 * elapsedMillis is read when the lambda runs, not when it is created, so 1500 becomes a 1.5 second
 * Duration in the copied state.
 */
fun updateTimelineState(
    index: Int,
    elapsedMillis: Ref.LongRef,
    first: List<Any?>,
    second: List<Any?>,
): suspend TimelineState.() -> TimelineState = {
    copy(false, index, elapsedMillis.element.toDuration(DurationUnit.MILLISECONDS), first, second)
}

/**
 * A null is emitted before the upstream is collected, so collectors get a value even before
 * upstream produces anything. Each upstream value is then handled by dq.c0_2 with the shared
 * accumulator and operation.
 */
fun emitAccumulated(
    upstream: cq.a0_2,
    operation: l1_2,
): suspend FlowCollector<Any?>.() -> Unit = {
    val accumulator = Ref.ObjectRef<Any?>()
    accumulator.element = null
    emit(null)
    upstream.collect(dq.c0_2(4, accumulator, operation, this))
}

fun collectPageEvents(pagingData: s0_2): suspend o1_2.() -> Unit = {
    if (!pagingData.f.compareAndSet(false, true)) {
        throw IllegalStateException("Attempt to collect twice from pageEventFlow, which is an illegal operation. Did you forget to call Flow<PagingData<*>>.cachedIn(coroutineScope)?")
    }
    launch(ProducerBlock(pagingData, this, null, 18))
    val channel = Channel<Any?>()
    launch(ProducerBlock(pagingData, channel, null, 19))
    launch(SuspendJob(channel, pagingData, null, 13))
    pagingData.f()
    val pagingState = pagingData.h
    val refreshState = pagingState.a.withLock {
        pagingState.b.j.o(m8.u_2.REFRESH)
    }
    if (refreshState !is m8.p_2) {
        s0_2.d(pagingData, this)
    }
}

/**
 * The snapshot is taken under pagingState.a so it does not interleave with the locked reads in
 * collectPageEvents, and it is then emitted wrapped in m8.y_2.
 */
fun emitPagingSnapshot(pagingData: s0_2): suspend FlowCollector<Any?>.() -> Unit = {
    val pagingState = pagingData.h
    val snapshot = pagingState.a.withLock {
        pagingState.b.j.B()
    }
    emit(m8.y_2(snapshot, null))
}

// Forwards every value produced into a rendezvous channel to the collector.
fun forwardProducedValues(
    collector: FlowCollector<Any?>,
    producer: suspend (Any?) -> Any?,
): suspend CoroutineScope.() -> Unit = {
    val channel = Channel<Any?>()
    val job = launch(ProducerBlock(channel, producer, null))
    for (element in channel) {
        // The loop ends only when the channel is closed. The producer job is cancelled after the
        // loop finishes.
        collector.emit(element)
    }
    job.cancel(null)
}

/**
 * The file name and directory come from the cache before the download starts, and the File is
 * returned only after the job run through nr.g_2.D completes.
 */
fun downloadToCache(
    cache: FileCache,
    name: String,
    onProgress: suspend (Any?) -> Any?,
): suspend CoroutineScope.() -> File = {
    val fileName = FileCache.fileName(cache, name)
    val file = File(FileCache.directory(cache), fileName)
    nr.g_2.D(SuspendJob(name, onProgress, file, null, 17))
    file
}

/**
 * The current dispatcher is required, and the !! throws if the context has none. It is combined
 * with a v8.y_2 element and with an eq.v_2 element built over the database's i. The block's result
 * resumes the outside continuation.
 */
fun runInTransactionContext(
    database: v8.t_2,
    continuation: CancellableContinuation<Any?>,
    block: oa.l,
): suspend CoroutineScope.() -> Unit = {
    val dispatcher = coroutineContext[ContinuationInterceptor]!!
    val transactionContext = dispatcher + v8.y_2(dispatcher)
    val threadLocal = database.i
    val result = withContext(transactionContext + eq.v_2(transactionContext, threadLocal), block)
    continuation.resume(result)
}

/**
 * Runs in order: log, dispatch the menu action, snapshot all config values as strings, await the
 * messaging token, wait 500 ms, then dispatch the result.
 */
fun showServiceMenu(dispatch: suspend (Any) -> Any?): suspend CoroutineScope.() -> Unit = {
    Analytics.logEvent("Show_Service_Menu_Settings", "Show_Service_Menu_Settings", null)
    dispatch(MenuShownAction(2, null, 29))
    val config = TreeMap(helpers.m.w().all.mapValues { (_, value) -> value.asString() })
    val token = suspendCancellableCoroutine<String?> { continuation ->
        FirebaseMessaging.getInstance().token.addOnCompleteListener(TaskListener(continuation, 3))
    }
    delay(500L)
    dispatch(ConfigResultAction(config, token, null, 18))
}

// Runs frame updates forever, waiting for the scale to change while it is zero.
fun runFrameLoop(
    state: MutableState<Any?>,
    animator: z.f0_2,
): suspend CoroutineScope.() -> Nothing = {
    val scale = Ref.FloatRef()
    scale.element = 1.0f
    while (true) {
        // The loop has no exit, so it ends only through cancellation or an exception. scale is
        // passed by reference into each step, so a value written during the step is what the zero
        // check below sees.
        z.d_2.r(d1.h0_2(state, animator, scale, this, 9))
        if (scale.element == 0.0f) {
            // While scale is 0, the suspension here waits before the next step, so no steps run
            // back to back at zero scale.
            cq.v_2.r(p1.y_2.z(x8.d_2(this, 8)), z.e0_2(2, null))
        }
    }
}
