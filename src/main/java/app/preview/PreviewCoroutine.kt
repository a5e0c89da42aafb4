/*
 * Bundles the preview screen's background work into one suspend function class. Each constructor
 * captures its arguments in a lambda, and invoke passes its receiver to that lambda. The receiver
 * is a CoroutineScope, WriterScope, DragScope or PointerScope, depending on the body. The generic
 * constructors pick a body by mode through createBody or createTimerBody, which cast the untyped
 * arguments only when the block runs, so a wrong type for a mode fails at run time rather than at
 * construction. The bodies load, save and share bitmaps, gate downloads, handle back, poll timers,
 * run text input sessions, scroll, detect taps, read channels and update tilt.
 */
package app.preview

import app.chest.DelayedUpdateLambda
import android.content.Context
import android.graphics.Bitmap
import android.hardware.SensorEvent
import android.net.Uri
import android.util.Log
import androidx.compose.runtime.snapshotFlow
import androidx.core.content.FileProvider
import anchors.CursorAnchorMonitor
import app.analytics2.AnalyticsReporter
import analytics.ClickReporter
import analytics.EventLogger
import ads5.AdsManager
import animation.ScrollStep
import bonus.BonusViewModel
import callbacks.ScrollEndCallback
import capture.CaptureCallback
import capture.CaptureRequest
import coil3.ImageLoader
import coil3.request.ImageRequest
import coil3.request.allowHardware
import coil3.size.Dimension
import coil3.size.Size
import coil3.toBitmap
import collectors.SessionCollector
import converter.FlowJsonConverter
import dialogs.DialogEvent
import download.BackNavigationDependencies
import download.DownloadDependencies
import download.DownloadLambda
import editing.FieldValue
import editing.ImeOptions
import editing.InputService
import editing.OffsetMapping
import editor.EditProcessor
import files.SaveBitmapLambda
import flags.DebugFlags
import geometry.Box
import gestures.DragScope
import androidx.compose.foundation.gestures.PressGestureScope
import gestures.ScrollRequest
import gestures.ScrollableNode
import gestures.ScrollingLogic
import gestures.TapGestureLoop
import gestures.detectTaps
import graphics.CapturedImage
import graphics.asBitmap
import handlers.TapHandler
import input.PointerScope
import io.appmetrica.analytics.AppMetrica
import io.ktor.utils.io.ByteChannel
import io.ktor.utils.io.ReaderScope
import io.ktor.utils.io.WriterScope
import java.io.File
import java.io.FileOutputStream
import java.nio.charset.Charset
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlin.time.Duration
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.isActive
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.serialization.KSerializer
import lifecycle.ActivityHolder
import lifecycle.AppOpenState
import model.AppStore
import model.Wallpaper
import model.WallpaperSource
import placements.AdPlacement
import placements.RewardPlacement
import platform.TextFieldNode
import platform.TextInputRequest
import pointer.forEachGesture
import previewstate.SheetStateUpdate
import readers.StateReader
import repository.RepositoryCall
import screen.DownloadType
import screen.PreviewScreenState
import sensor.TiltSensorHandler
import share.ShareDependencies
import share.ShareIntentLambda
import snapshot.ValueState
import storage.WallpaperFileStorage
import tasks.BackgroundTask
import textfield.FieldState
import textfield.LayoutResultHolder
import textfield.TextFieldSessions
import textfield.TextSizes
import textinput.InputConnectionAdapter
import textinput.InputConnectionFactory
import textinput.InputMethodManagerWrapper
import textinput.InputSessionHolder
import textinput.TextInputSession
import textlayout.AnnotatedText
import textlayout.TextRanges
import threading.withBackground
import timer.RemainingTimeUpdate
import timer.TimerViewModel
import tracking.EventTracker
import ui.NavigationAction
import ui.UiAction
import androidx.compose.foundation.relocation.BringIntoViewRequester

/**
 * Suspend block whose work is chosen by the constructor used and, for the generic
 * constructors, by the mode number.
 */
class PreviewCoroutine private constructor(
    private val body: suspend (Any?) -> Any?
) : suspend (Any?) -> Any? {

    /**
     * The completion argument is ignored here and in every other constructor. This block ignores
     * its receiver and yields the scaled bitmap or null from loadScaledBitmap.
     */
    constructor(context: Context, uri: Uri, size: Size, completion: Continuation<*>?) :
        this({ _ -> loadScaledBitmap(context, uri, size) })

    /**
     * Yields the preview File from savePreview, or null when loading or writing fails.
     */
    constructor(uri: Uri, storage: WallpaperFileStorage, completion: Continuation<*>?) :
        this({ _ -> savePreview(uri, storage) })

    /**
     * Shares a capture of the request's layer. shareWallpaper throws when no activity is held or
     * the cache file can't be made.
     */
    constructor(request: CaptureRequest, dependencies: ShareDependencies, completion: Continuation<*>?) :
        this({ _ -> shareWallpaper(request, dependencies) })

    /**
     * Five-argument form: mode 8 handles a download, 11 observes an input session, and any other
     * mode brings the cursor into view.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        completion: Continuation<*>?,
        mode: Int
    ) : this(createBody(first, second, third, fourth, fifth, mode))

    /**
     * Four-argument form: mode 2 runs an input session, 3 writes a flow, 4 scrolls, 9 handles
     * back, and any other mode detects taps on text.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        completion: Continuation<*>?,
        mode: Int
    ) : this(createBody(first, second, third, fourth, mode))

    /**
     * Two-argument form: mode 7 reads a byte channel and any other mode updates tilt values.
     */
    constructor(first: Any?, second: Any?, completion: Continuation<*>?, mode: Int) :
        this(createBody(first, second, mode))

    /**
     * Timer form that keeps the time left as a Duration. Mode 1 polls the TimerViewModel's
     * repository and any other mode the BonusViewModel's.
     */
    constructor(
        remaining: Ref.ObjectRef<Duration>,
        source: Any?,
        update: suspend (Any?) -> Any?,
        completion: Continuation<*>?,
        mode: Int
    ) : this(createTimerBody(remaining, source, update, mode))

    /**
     * The chest and wheel screens' per-minute timers (MultiStepCoroutine kinds 0 and 7), the time
     * left kept in milliseconds: as [createTimerBody], mode 1 is the chest's [refreshTimer] and any
     * other mode the wheel's bonus timer; [source] tells the time left, [target] is the screen's
     * reduceState.
     */
    constructor(remaining: Ref.LongRef, source: Any?, target: Any?, completion: Continuation<*>?, mode: Int) :
        this({ scope ->
            (scope as CoroutineScope).refreshTimer(remaining, source, target as suspend (Any?) -> Any?, if (mode == 1) 0 else 1)
        })

    /**
     * The receiver must be a CoroutineScope, which the tap loop keeps for its work.
     */
    constructor(
        pointerScope: PointerScope,
        onPress: suspend (Any?, Any?) -> Any?,
        onTap: (Any?) -> Any?,
        pressScope: PressGestureScope,
        completion: Continuation<*>?
    ) : this({ scope -> (scope as CoroutineScope).awaitTaps(pointerScope, onPress, onTap, pressScope) })

    /**
     * The receiver is passed on unchanged. Each body either casts it to the scope type it needs or
     * ignores it.
     */
    override suspend fun invoke(receiver: Any?): Any? = body(receiver)
}

@Suppress("UNCHECKED_CAST")
private fun createBody(
    first: Any?,
    second: Any?,
    third: Any?,
    fourth: Any?,
    fifth: Any?,
    mode: Int
): suspend (Any?) -> Any? = when (mode) {
    // Ignores the receiver. The third argument is the suspend dispatch and the fourth the plain
    // navigate callback.
    8 -> { _ ->
        handleDownload(
            first as Wallpaper,
            second as DownloadType,
            third as suspend (Any?) -> Any?,
            fourth as (Any?) -> Any?,
            fifth as DownloadDependencies
        )
    }
    // Suspends until the snapshot flow collection ends or is cancelled.
    11 -> { _ ->
        observeSession(
            first as FieldState,
            second as ValueState,
            third as InputService,
            fourth as EditProcessor,
            fifth as ImeOptions
        )
    }
    else -> { _ ->
        bringCursorIntoView(
            first as BringIntoViewRequester,
            second as FieldValue,
            third as FieldState,
            fourth as LayoutResultHolder,
            fifth as OffsetMapping
        )
    }
}

@Suppress("UNCHECKED_CAST")
private fun createBody(
    first: Any?,
    second: Any?,
    third: Any?,
    fourth: Any?,
    mode: Int
): suspend (Any?) -> Any? = when (mode) {
    // runInputSession returns Nothing, so this body ends only by an exception, such as
    // cancellation.
    2 -> { scope ->
        (scope as CoroutineScope).runInputSession(
            first as TextInputRequest,
            second as ((Any?) -> Any?)?,
            third as InputSessionHolder,
            fourth as InputConnectionFactory
        )
    }
    // The receiver is the writer scope the converter writes into. The second and third arguments
    // are cast to Flow and KSerializer inside writeFlow.
    3 -> { scope ->
        (scope as WriterScope).writeFlow(first as FlowJsonConverter, second, third, fourth as Charset)
    }
    // The receiver is the DragScope that the scroll steps run in, and the job is passed on to each
    // ScrollStep.
    4 -> { scope ->
        (scope as DragScope).runScroll(
            first as ScrollingLogic,
            second as ScrollableNode,
            third as ScrollRequest,
            fourth as Job
        )
    }
    // Yields Unit when a sheet was closed, otherwise the Job of the launched background task.
    9 -> { scope ->
        (scope as CoroutineScope).handleBack(
            first as PreviewScreenState,
            second as suspend (Any?) -> Any?,
            third as BackNavigationDependencies,
            fourth as (Any?) -> Any?
        )
    }
    else -> { scope ->
        (scope as PointerScope).detectTapsOn(
            first as ValueState,
            second as AnnotatedText,
            third as (Any?) -> Any?,
            fourth as TextFieldNode
        )
    }
}

@Suppress("UNCHECKED_CAST")
private fun createBody(first: Any?, second: Any?, mode: Int): suspend (Any?) -> Any? = when (mode) {
    // The receiver must be a CoroutineScope, because its job becomes the parent of the reader's
    // job.
    7 -> { scope ->
        (scope as CoroutineScope).readChannel(first as suspend ReaderScope.() -> Unit, second as ByteChannel)
    }
    else -> { _ -> updateTilt(first as TiltSensorHandler, second as SensorEvent) }
}

private fun createTimerBody(
    remaining: Ref.ObjectRef<Duration>,
    source: Any?,
    update: suspend (Any?) -> Any?,
    mode: Int
): suspend (Any?) -> Any? = when (mode) {
    1 -> { scope -> (scope as CoroutineScope).refreshTimer(remaining, source as TimerViewModel, update) }
    else -> { scope -> (scope as CoroutineScope).refreshBonusTimer(remaining, source as BonusViewModel, update) }
}

/**
 * Decodes uri with a new loader and rescales the result. Any failure is logged and turns into
 * null, including the !! on a missing image.
 */
private suspend fun loadScaledBitmap(context: Context, uri: Uri, size: Size): Bitmap? {
    val result = runCatching {
        val imageLoader = ImageLoader.Builder(context).build()
        val request = ImageRequest.Builder(context)
            .data(uri)
            .size(size)
            .allowHardware(false)
            .build()
        val image = imageLoader.execute(request).image!!
        val bitmap = image.toBitmap()
        // A pixel dimension in size wins; otherwise, as with Size.ORIGINAL, the image's own width
        // is kept. The height follows the same rule. Example: a 1080 pixel width with an undefined
        // height scales to 1080 by the image height.
        val width = (size.width as? Dimension.Pixels)?.px ?: image.width
        Bitmap.createScaledBitmap(
            bitmap,
            width,
            (size.height as? Dimension.Pixels)?.px ?: image.height,
            false
        )
    }
    // On failure this returns before getOrNull; on success getOrNull gives the scaled bitmap.
    result.exceptionOrNull()?.let {
        Log.e("lol", "Can't get uri bitmap: " + it.message)
        return null
    }
    return result.getOrNull()
}

/**
 * Polls until the scope is cancelled. It waits before each read, so the first refresh comes one
 * minute after start. Each pass stores the repository's time left in remaining and hands a
 * RemainingTimeUpdate tagged 0 to update.
 */
private suspend fun CoroutineScope.refreshTimer(
    remaining: Ref.ObjectRef<Duration>,
    viewModel: TimerViewModel,
    update: suspend (Any?) -> Any?
) {
    while (isActive) {
        delay(1.minutes)
        val repository = viewModel.repository
        remaining.element = withBackground(RepositoryCall(repository, null, 10)) as Duration
        update(RemainingTimeUpdate(remaining, null, 0))
    }
}

/** [screen] 0 is the chest screen (RepositoryCall kind 10), 1 the wheel's (kind 28, the bonus timer). */
private suspend fun CoroutineScope.refreshTimer(remaining: Ref.LongRef, source: Any?, update: suspend (Any?) -> Any?, screen: Int) {
    while (isActive) {
        delay(1.minutes)
        // The Duration is cut to whole milliseconds; for example, 2 minutes 30.5 seconds becomes
        // 150500.
        remaining.element = (withBackground(RepositoryCall(source, null, if (screen == 0) 10 else 28)) as Duration).inWholeMilliseconds
        update(DelayedUpdateLambda(remaining, screen))
    }
}

/**
 * Opens an IME session for request.view and publishes it in holder while it lives. The holder is
 * cleared when the session ends for any reason.
 */
private suspend fun CoroutineScope.runInputSession(
    request: TextInputRequest,
    onSession: ((Any?) -> Any?)?,
    holder: InputSessionHolder,
    factory: InputConnectionFactory
): Nothing {
    val inputMethodManager = InputMethodManagerWrapper(request.view)
    val session = TextInputSession(request.view, InputConnectionAdapter(factory), inputMethodManager)
    // The cursor anchor monitor is launched as a child of this scope only when the debug flag is
    // on, so it is cancelled along with the session.
    if (DebugFlags.isEnabled) {
        launch(block = CursorAnchorMonitor(holder, inputMethodManager, null, 9))
    }
    // The optional callback gets the session before holder does and before input starts.
    onSession?.invoke(session)
    holder.currentSession = session
    try {
        request.startInputSession(session)
    } finally {
        holder.currentSession = null
    }
}

@Suppress("UNCHECKED_CAST")
private suspend fun WriterScope.writeFlow(
    converter: FlowJsonConverter,
    value: Any?,
    serializer: Any?,
    charset: Charset
) {
    // Passes this WriterScope to the converter as the output, along with the cast flow, serializer
    // and charset.
    FlowJsonConverter.writeFlow(
        converter,
        value as Flow<*>,
        serializer as KSerializer<Any?>,
        charset,
        this
    )
}

private suspend fun DragScope.runScroll(
    logic: ScrollingLogic,
    node: ScrollableNode,
    request: ScrollRequest,
    job: Job
) {
    // The offset provider is set before scroll is called, so it is in place for the whole scroll.
    // The end callback gets the same node, logic and request.
    logic.offsetProvider = ScrollableNode.resolveOffset(node, request)
    logic.scroll(ScrollStep(node, logic, job, this), ScrollEndCallback(2, node, logic, request))
}

private suspend fun CoroutineScope.awaitTaps(
    pointerScope: PointerScope,
    onPress: suspend (Any?, Any?) -> Any?,
    onTap: (Any?) -> Any?,
    pressScope: PressGestureScope
) {
    // Runs a TapGestureLoop over each gesture on pointerScope. The loop holds this scope and the
    // callbacks.
    pointerScope.forEachGesture(TapGestureLoop(this, onPress, onTap, pressScope, null))
}

/**
 * Same minute-by-minute polling as refreshTimer, but it uses RepositoryCall kind 28 and tags each
 * RemainingTimeUpdate with 1.
 */
private suspend fun CoroutineScope.refreshBonusTimer(
    remaining: Ref.ObjectRef<Duration>,
    viewModel: BonusViewModel,
    update: suspend (Any?) -> Any?
) {
    while (isActive) {
        delay(1.minutes)
        val repository = viewModel.repository
        remaining.element = withBackground(RepositoryCall(repository, null, 28)) as Duration
        update(RemainingTimeUpdate(remaining, null, 1))
    }
}

/**
 * Runs block as a reader of channel inside a child job of the caller's job, so the reader's work
 * is cancelled along with the caller.
 */
private suspend fun CoroutineScope.readChannel(
    block: suspend ReaderScope.() -> Unit,
    channel: ByteChannel
) {
    val nested = Job(coroutineContext.job)
    try {
        block(ReaderScope(channel, coroutineContext + nested))
        // Completing the nested job lets the join in finally return once its children finish.
        nested.complete()
        // If block returned normally but the caller was cancelled, the channel is cancelled with
        // that cause.
        if (coroutineContext.job.isCancelled) {
            channel.cancel(coroutineContext.job.getCancellationException())
        }
    } catch (cause: Throwable) {
        // On any failure, the nested job and the channel are cancelled with the same cause, and
        // the exception is not rethrown.
        nested.cancel("Exception thrown while reading from channel", cause)
        channel.cancel(cause)
    } finally {
        // Because of this join, the function returns only after the nested job's children have
        // finished.
        nested.join()
    }
}

/**
 * Reports the click, dispatches a UiAction for the type, then gates the download by type. Ordinal
 * 0 shows an interstitial, 1 needs a rewarded ad, 2 spends balance and 3 only navigates. The
 * background download starts only after a gate that does not return early.
 */
private suspend fun handleDownload(
    wallpaper: Wallpaper,
    type: DownloadType,
    dispatch: suspend (Any?) -> Any?,
    navigate: (Any?) -> Any?,
    dependencies: DownloadDependencies
) {
    // The same parameter pairs go to both reporters.
    val params = arrayOf(
        "id" to wallpaper.id,
        "index" to wallpaper.id,
        "type" to type.name
    )
    AnalyticsReporter.report("Click_ButtonDownload", *params)
    EventLogger.log("Click_ButtonDownload", *params)
    dispatch(UiAction(type, 6))
    // This branches on the enum ordinal, so reordering DownloadType's constants changes which gate
    // applies.
    when (type.ordinal) {
        0 -> AdsManager.showInterstitial(AdPlacement.DOWNLOAD)
        1 -> {
            // When no rewarded ad is ready, it reports an event, navigates with action 10 and does
            // not download.
            if (!AdsManager.isRewardedReady()) {
                AppMetrica.reportEvent("Show_NoRewardDialog_WallpaperPreview")
                EventTracker.getInstance().track(null, "Show_NoRewardDialog_WallpaperPreview")
                navigate(NavigationAction(10))
                return
            }
            // If the ad is not shown, it navigates with action 11 and stops; only a shown ad lets
            // the download go ahead.
            if (!AdsManager.showRewarded(RewardPlacement.WALLPAPER_PREVIEW)) {
                navigate(NavigationAction(11))
                return
            }
        }
        2 -> {
            // Downloading this type costs 25 from the balance
            if (dependencies.balanceRepository.balance.first().amount >= 25) {
                dependencies.balanceRepository.spend(25)
            } else {
                dispatch(DialogEvent(12))
                return
            }
        }
        // This type never downloads here; it only navigates with action 12.
        3 -> {
            navigate(NavigationAction(12))
            return
        }
        else -> throw NoWhenBranchMatchedException()
    }
    val downloader = dependencies.downloader
    // The download runs through withBackground and receives both dispatch and navigate.
    withBackground(DownloadLambda(wallpaper, dispatch, downloader, navigate, null))
}

/**
 * Closes an open sheet and stops there. Otherwise it navigates away and launches a background task
 * in this scope.
 */
private suspend fun CoroutineScope.handleBack(
    state: PreviewScreenState,
    closeSheet: suspend (Any?) -> Any?,
    dependencies: BackNavigationDependencies,
    navigate: (Any?) -> Any?
): Any {
    ClickReporter.report("Click_ButtonBack_WallpaperPreview", "Click_ButtonBack_WallpaperPreview", null)
    if (state.openedSheet != null) {
        closeSheet(SheetStateUpdate(2, null, 9))
        return Unit
    }
    // Leaving from the favourites list when that list is now empty uses action 15; every other
    // case uses 16.
    if (state.source == WallpaperSource.FAVOURITES_LIST && dependencies.favouritesRepository.isEmpty()) {
        navigate(NavigationAction(15))
    } else {
        navigate(NavigationAction(16))
    }
    // The task is launched after navigation as a child of this scope, and its Job is returned.
    return launch(block = BackgroundTask(dependencies, null, 16))
}

/**
 * Captures the layer as a bitmap, saves it as a PNG cache file and exposes it through a
 * FileProvider. It then launches the share intent on the main dispatcher with a link chosen by the
 * configured store.
 */
private suspend fun shareWallpaper(request: CaptureRequest, dependencies: ShareDependencies) {
    val activity = ActivityHolder.activity ?: throw IllegalStateException("Activity not provided")
    val context = activity.applicationContext.createDeviceProtectedStorageContext()
    val captured = CompletableDeferred<Any?>()
    // The callback completes captured, so the await below suspends until the layer delivers its
    // image.
    request.layer.capture(CaptureCallback(captured))
    val bitmap = (captured.await() as CapturedImage).asBitmap()
    val name = context.getString(2131952348)
    val storage = dependencies.storage
    // The storage creates the file on a background call. A null file aborts with an exception.
    val file = withBackground(SaveBitmapLambda(storage, name + ".png", bitmap, null, 8)) as File?
        ?: throw IllegalStateException("Can.t save bitmap in cache dir")
    // Writes the bitmap into that file as PNG. Quality 100 has no effect on PNG, and use closes
    // the stream even if compress throws.
    FileOutputStream(file).use { stream ->
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
        stream.flush()
    }
    // The authority is the package name plus a fixed suffix, so it must match the authority of a
    // declared FileProvider.
    val uriForFile = FileProvider.getUriForFile(context, context.packageName + ".cache.file.provider", file)
    val type = context.contentResolver.getType(uriForFile)
    // Which link is passed to the share intent depends on the store named in the current config.
    val link = if (dependencies.configRepository.current().store == AppStore.GooglePlay) {
        "https://play.google.com/store/apps/details?id=com.hd.live.wallpaper.hd.parallax"
    } else {
        "https://store-links.example/markets/"
    }
    // The flag is set before the intent is launched on the main dispatcher.
    AppOpenState.externalActivityLaunched = true
    withContext(Dispatchers.Main, ShareIntentLambda(activity, link, uriForFile, type, null, 1))
}

/**
 * Collects a snapshot flow of source's value and hands each value to a SessionCollector. The
 * finally ends the field's session on completion, failure or cancellation.
 */
private suspend fun observeSession(
    state: FieldState,
    source: ValueState,
    service: InputService,
    processor: EditProcessor,
    options: ImeOptions
) {
    try {
        snapshotFlow(StateReader(source, 22)).collect(SessionCollector(state, service, processor, options, 1))
    } finally {
        TextFieldSessions.endSession(state)
    }
}

/**
 * Finds the cursor rectangle at the selection end and asks requester to scroll it into view.
 */
private suspend fun bringCursorIntoView(
    requester: BringIntoViewRequester,
    value: FieldValue,
    state: FieldState,
    layout: LayoutResultHolder,
    mapping: OffsetMapping
) {
    val delegate = state.textDelegate
    val result = layout.value
    // The selection end is mapped to a transformed offset, which is then checked against the
    // layout's input text.
    val offset = mapping.toTransformed(TextRanges.end(value.selection))
    // Inside the text, the cursor rect at the offset is used; at the end, the rect of the previous
    // offset is used. Example: for length 5, offset 5 uses cursorRect(4) and offset 3 uses
    // cursorRect(3).
    val bounds = if (offset < result.input.text.raw.length) {
        result.cursorRect(offset)
    } else if (offset != 0) {
        result.cursorRect(offset - 1)
    } else {
        // Empty text: a one pixel wide box as tall as the default text
        val size = TextSizes.defaultSize(delegate.style, delegate.density, delegate.fontResolver)
        // The low 32 bits of the packed size give the box height; for example, a low half of 40
        // gives a 1 by 40 box.
        Box(0.0f, 0.0f, 1.0f, (size and 0xffffffffL).toInt().toFloat())
    }
    requester.bringIntoView(bounds)
}

private suspend fun updateTilt(handler: TiltSensorHandler, event: SensorEvent) {
    // The three fields are written under the handler's mutex, so they change together for any
    // reader that also takes it. values[0] goes to X and values[1] to Y.
    handler.mutex.withLock {
        val values = event.values.clone()
        handler.tiltY = values[1]
        handler.tiltX = values[0]
        // Rotation is read from display 0 again on every event.
        handler.rotation = handler.displayManager.getDisplay(0).rotation
    }
}

/**
 * Loads the original-size bitmap on a background call and writes it as WEBP in the cache
 * directory, under the uri's file name plus -preview. A null bitmap or any exception yields null.
 */
private suspend fun savePreview(uri: Uri, storage: WallpaperFileStorage): File? =
    runCatching {
        val context = storage.context
        val bitmap = withBackground(PreviewCoroutine(context, uri, Size.ORIGINAL, null)) as Bitmap?
            ?: return null
        val name = storage.fileNameFor(uri.toString()) + "-preview"
        // An existing file with the same name is replaced, because FileOutputStream truncates it.
        val file = File(storage.cacheDirectory(), name)
        FileOutputStream(file).use { stream ->
            bitmap.compress(Bitmap.CompressFormat.WEBP, 100, stream)
        }
        file
    }.getOrNull()

private suspend fun PointerScope.detectTapsOn(
    state: ValueState,
    text: AnnotatedText,
    onClick: (Any?) -> Any?,
    node: TextFieldNode
) {
    // Installs a tap detector on this pointer scope. Its handler gets the value state, the text,
    // the click callback and the node.
    detectTaps(onTap = TapHandler(state, text, onClick, node))
}
