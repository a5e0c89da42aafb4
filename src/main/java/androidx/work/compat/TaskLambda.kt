/*
 * Packs an action into a no-argument function with four untyped slots and a kind, and invoke casts
 * the slots back to concrete types. Each kind therefore needs its slots filled in the matching
 * order, or a cast fails. Kind 0 moves a work spec to the foreground and sends a notify intent to
 * SystemForegroundService, and kind 1 handles a download click. Kinds 2 and 3 set specs on a sheet
 * controller and launch its coroutines, 4 builds a page source, 5 sets one of three dialog flags,
 * 6 bumps a counter and relaunches a coroutine, and any other kind retargets a float transition.
 * Kind 0 returns null, kind 4 returns the built source, and all the others return Unit.
 */
package androidx.work.compat

import android.content.Context
import android.content.Intent

import androidx.work.impl.foreground.SystemForegroundService

import io.appmetrica.analytics.AppMetrica

import java.util.UUID

import compose.SheetActionBlock
import compose.SheetController
import compose.SheetValue

import download.DownloadClicked
import app.download.PreviewState

import ui.draggable.DraggableAnchors

import state.ListState
import state.MutableState2

import workimpl.ViewCallbacks
import workimpl.WorkProcessor

import androidx.work.ForegroundInfo
import androidx.work.Logger

import workext.LocaleUtils
import workforeground.ForegroundDispatcher
import workstate.WorkStates
import androidx.core.content.ContextCompat

import kotlin.jvm.internal.Ref

import app.wallpaper9.WallpaperInfo2
import app.wallpaper9.GroupType as WallpaperPreview
import app.wallpaper9.WallpaperPreviewArguments

import app.settings2.RemoteConfig

import animation.AnimatedValue
import animation.AnimationDefaults
import animation.AnimationSpec
import animation.DefaultAnimationSpec
import animation.TargetAnimation
import animation.TransitionState
import animation.ValueConverter

import app.flow5.SuspendBlock
import sheetanim.AnimateBlock
import completion.CallbackHandler


import coroutines.CoroutineLauncher
import coroutines.CoroutineScope
import coroutines.Job

import app.chest3.ChestUiState
import p1.getValue
import p1.setValue

/**
 * Deferred action whose behaviour is picked by [kind].
 */
class DisabledState(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val kind: Int
) : () -> Any? {
    /**
     * Each branch either returns directly or falls through to the final return Unit. Kinds 2 and 6
     * and the else branch rely on that fall-through.
     */
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val updater = first as ForegroundUpdater
                val id = second as UUID
                val foregroundInfo = third as ForegroundInfo
                val context = fourth as Context
                val workSpecId = id.toString()
                val workSpec = updater.workSpecDao.getWorkSpec(workSpecId)
                // Fails if the spec is gone or already in a finished state, so a request that
                // arrives after the worker has completed is rejected before any service is
                // touched.
                if (workSpec == null || WorkStates.isFinished(workSpec.state)) {
                    throw IllegalStateException("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.")
                }
                val processor = updater.processor
                synchronized(processor.lock) {
                    Logger.get().info(WorkProcessor.TAG, "Moving WorkSpec (" + workSpecId + ") to the foreground")
                    // Only work still in the enqueued map is moved. If it is absent, the wake lock
                    // and start intent are skipped, but the notify intent below is still sent.
                    val wrapper = processor.enqueuedWorkMap.remove(workSpecId) as ViewCallbacks?
                    if (wrapper != null) {
                        // The wake lock is created and acquired only while
                        // processor.foregroundLock is null. After that it is reused.
                        if (processor.foregroundLock == null) {
                            val wakeLock = WakeLocks.newWakeLock(processor.appContext, "ProcessorForegroundLck")
                            processor.foregroundLock = wakeLock
                            wakeLock.acquire()
                        }

                        processor.foregroundWorkMap.put(workSpecId, wrapper)
                        val startIntent: Intent = ForegroundDispatcher.createStartForegroundIntent(processor.appContext, LocaleUtils.generationalId(wrapper.workSpec), foregroundInfo)
                        ContextCompat.startForegroundService(processor.appContext, startIntent)
                    }
                }

                // The notify intent is built from the spec read above, not from the wrapper. It
                // carries the notification with its id and service type, plus the spec id and its
                // generation.
                val generationalId = LocaleUtils.generationalId(workSpec)
                val dispatcherTag = ForegroundDispatcher.TAG
                val intent = Intent(context, SystemForegroundService::class.java)
                intent.setAction("ACTION_NOTIFY")
                intent.putExtra("KEY_NOTIFICATION_ID", foregroundInfo.notificationId)
                intent.putExtra("KEY_FOREGROUND_SERVICE_TYPE", foregroundInfo.foregroundServiceType)
                intent.putExtra("KEY_NOTIFICATION", foregroundInfo.notification)
                intent.putExtra("KEY_WORKSPEC_ID", generationalId.workSpecId)
                intent.putExtra("KEY_GENERATION", generationalId.generation)
                context.startService(intent)
                return null
            }

            1 -> {
                val wallpaper = first as WallpaperInfo2
                val previewState = second as PreviewState
                val onDownload = third as (Any?) -> Any?
                val showDialog = fourth as MutableState2
                // The same pairs are reported as a map to AppMetrica and spread as varargs to
                // helpers.m.L.
                val pairs = arrayOf(
                    "id" to wallpaper.id,
                    "index" to wallpaper.id,
                    "type" to "main"
                )
                AppMetrica.reportEvent("Click_ButtonDownload", mapOf(*pairs))
                helpers.m.L("Click_ButtonDownload", *pairs)
                // The event is reported on every click. After that the code either forwards a
                // DownloadClicked to onDownload or, when canDownload is false, sets showDialog to
                // true.
                if (previewState.canDownload) {
                    onDownload(DownloadClicked(wallpaper))
                } else {
                    showDialog.setValue(true)
                }

                return Unit
            }

            2 -> {
                val controller = first as SheetController
                val showSpec = second as AnimationSpec
                val hideSpec = third as AnimationSpec
                val settleSpec = fourth as AnimationSpec
                // Only assigns the three specs. Nothing is launched here, and the branch falls
                // through to return Unit.
                controller.showSpec = showSpec
                controller.hideSpec = hideSpec
                controller.settleSpec = settleSpec
            }

            3 -> {
                val controller = first as SheetController
                val scope = second as CoroutineScope
                val animatedValue = third as AnimatedValue
                val onHidden = fourth as () -> Any?
                if (controller.draggableState.currentValueState.getValue() as SheetValue == SheetValue.Expanded) {
                    val anchors: DraggableAnchors = controller.draggableState.anchors
                    val partiallyExpanded = SheetValue.PartiallyExpanded
                    if (anchors.anchorMap.containsKey(partiallyExpanded)) {
                        CoroutineLauncher.launch(scope, null, null, AnimateBlock(animatedValue, null, 1), 3)
                        CoroutineLauncher.launch(scope, null, null, SheetActionBlock(controller, null, 0), 3)
                        return Unit
                    }
                }

                // Any other state, or Expanded without a PartiallyExpanded anchor, launches a
                // single block and attaches a completion handler built from onHidden to its job.
                CoroutineLauncher.launch(scope, null, null, SheetActionBlock(controller, null, 1), 3)
                    .invokeOnCompletion(CallbackHandler(2, onHidden))
                return Unit
            }

            4 -> {
                val helper = first as app.wallpaper4.WallpaperFetcher
                val arguments = second as WallpaperPreviewArguments
                val onConfig = third as (Any?) -> Any?
                val configRef = fourth as Ref.ObjectRef<Any?>
                val adCount = RemoteConfig.getNativeAdCountNumber()
                val source = arguments.source
                // position uses the raw source, which may be null; only the page source gets the
                // WALLPAPER_PREVIEW fallback.
                val position = helper.indexFor(source)
                val previewSource = source ?: WallpaperPreview.WALLPAPER_PREVIEW
                val loadBlock = app.wallpaper4.WallpaperFavouriteMapper(helper)
                // The load lambda forwards each offset and size unchanged to the mapper built
                // around helper.
                val config = app.paging.PageSource(adCount, position, 0, previewSource) { offset, size -> loadBlock(offset, size) }
                // The same source goes to onConfig, is kept in configRef and is returned.
                onConfig(config)
                configRef.element = config
                return config
            }

            5 -> {
                val chestState = first as ChestUiState
                val showCountDialog = second as MutableState2
                val showReadyDialog = third as MutableState2
                val showEmptyDialog = fourth as MutableState2
                // Exactly one flag is set, checked in order. Count 3 with isReady true sets only
                // the count dialog, and count 0 with isReady false sets the empty one.
                if (chestState.count > 0) {
                    showCountDialog.setValue(true)
                } else if (chestState.isReady) {
                    showReadyDialog.setValue(true)
                } else {
                    showEmptyDialog.setValue(true)
                }

                return Unit
            }

            6 -> {
                val jobRef = first as Ref.ObjectRef<Any?>
                val onLimitReached = second as () -> Any?
                val scope = third as CoroutineScope
                val counter = fourth as ListState
                // Cancelling the stored job first means that, across rapid invocations, only the
                // coroutine launched last stays active.
                val previousJob = jobRef.element as Job?
                if (previousJob != null) {
                    previousJob.cancel(null)
                }

                counter.intValue = counter.intValue + 1
                // The check follows the increment. A counter at 9 becomes 10 and onLimitReached is
                // called, and every later call does the same while the value stays at or above 10.
                if (counter.intValue >= 10) {
                    onLimitReached()
                }

                // The new job is stored so that the next invocation can cancel it.
                jobRef.element = CoroutineLauncher.launch(scope, null, null, SuspendBlock(counter, null, 7), 3)
            }

            else -> {
                val start = first as Float
                val transition = second as TransitionState
                val end = third as Float
                val converter = fourth as ValueConverter
                // The transition is reset only when start or end differs from the stored pair, so
                // repeating the same values leaves the current animation untouched.
                if (!start.equals(transition.initialValue) || !end.equals(transition.targetValue)) {
                    transition.initialValue = start
                    transition.targetValue = end
                    // A new TargetAnimation from start to end, using the default spec, replaces
                    // the old one. The status is then marked running, not finished and dirty.
                    val defaultSpec: DefaultAnimationSpec = AnimationDefaults.defaultSpec
                    transition.animation = TargetAnimation(converter, defaultSpec, start, end, null)
                    transition.status.isRunning.setValue(true)
                    transition.isFinished = false
                    transition.isDirty = true
                }
            }
        }

        return Unit
    }
}
