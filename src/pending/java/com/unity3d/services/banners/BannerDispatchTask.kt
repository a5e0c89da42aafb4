/*
 * Bundles many unrelated deferred actions into one Runnable. The constructor stores a target
 * object c and a selector b, and run() switches on b, casts c to the type that branch expects and
 * does that branch's work. Most branches are a single call on c. The larger ones write a string
 * queue to SharedPreferences, deliver a pending player message, step smoothing values, advance
 * spring animations by one frame and reschedule them, recreate an Activity, count down a latch,
 * and scan an activity's views. Nothing is shared between branches except the two constructor
 * values.
 */
package com.unity3d.services.banners

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.os.SystemClock
import android.view.Choreographer
import android.view.View
import animation.Animation
import animation.FrameCallbackAdapter
import animation.FrameScheduler
import app.analytics.CallbackDispatcher
import app.analytics.PlaybackTimer
import app.analytics.TimerTarget
import messaging.TopicOperationQueue
import app.misc.DeliveryTask
import app.misc.HandlerWrapper
import app.misc.Logger
import app.misc.PlatformInfo
import app.runtime.TaskRunnable
import app.session.SessionInfo
import app.tracking.DeliveryException
import app.tracking.IndexedCallback
import app.tracking.MessageOwner
import app.tracking.PendingMessage
import app.tracking.PlayerContext
import app.tracking.StateReceiver
import app.tracking.TrackWrapper
import audio.AudioServices
import codeless.SnapshotTask
import codeless.ViewCollector
import codeless.ViewProcessor
import codeless.ViewRegistry
import com.google.android.material.button.MaterialButton
import com.google.android.material.carousel.CarouselLayoutManager
import com.my.tracker.campaign.CampaignService
import com.unity3d.services.banners.view.ScarBannerContainer
import com.vungle.ads.internal.load.BaseAdLoader
import com.vungle.ads.internal.omsdk.OMInjector
import com.yandex.div.core.view2.errors.VariableMonitorView
import events.EventCollector
import io.appmetrica.analytics.impl.l2_2
import io.appmetrica.analytics.impl.r1_2
import io.appmetrica.analytics.impl.v0_2
import java.util.ArrayDeque
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import latch.CountdownTask
import motion.EndListener
import pending.PendingAction
import recreation.LifecycleTracker
import recreation.RecreateHelper
import safety.ExceptionGuard
import smoothing.SmoothingState
import tasks.DeferredTask
import tasks.OneShotTask
import tasks.ScheduledTask
import viewcheck.ViewFilter
import views.IconResources

// Runs the action selected by b against the object held in c.
class a_2(@JvmField val c: Any?, @JvmField val b: Int) : Runnable {
    /**
     * Ignores owner and stores the message as c with selector 9, so run() delivers that message.
     */
    constructor(owner: MessageOwner, message: PendingMessage) : this(message, 9)

    override fun run() {
        // Every branch casts c to the type it expects, so pairing a selector with an object of
        // another type fails with ClassCastException. Any selector outside 0 to 28 is treated as a
        // SnapshotTask.
        when (b) {
            0 -> BannerView.a(c as BannerView)
            1 -> ScarBannerContainer.a(c as ScarBannerContainer)
            2 -> BaseAdLoader.a(c as BaseAdLoader)
            3  -> OMInjector.a(c as OMInjector)
            4 -> {
                val queue = c as TopicOperationQueue
                // Holding the deque's monitor while serializing stops other code that synchronizes
                // on it from changing the deque mid-write. commit() writes synchronously before
                // the lock is released.
                synchronized(queue.queue) {
                    (queue.storage as SharedPreferences)
                        .edit()
                        .putString(
                            queue.key as String,
                            buildString {
                                // Each item is followed by the separator, including the last one.
                                // For example, items "a" and "b" with separator "," are stored as
                                // "a,b,".
                                for (item in queue.queue as ArrayDeque<String>) {
                                    append(item)
                                    append(queue.separator as String)
                                }
                            },
                        )
                        .commit()
                }
            }
            5 -> (c as CampaignService).stopSelf()
            6     -> {
                // Unregisters the receiver held in trackFactory from the Context held in delegate.
                // Android's unregisterReceiver throws IllegalArgumentException if that receiver is
                // not registered.
                val self = c as TrackWrapper
                (self.delegate as Context).unregisterReceiver(self.trackFactory as StateReceiver)
            }
            7 -> {
                val self = c as StateReceiver
                // State 3 is applied only while the receiver's state is active; otherwise this run
                // does nothing.
                if (self.state.active) self.owner.target.applyState(3, false)
            }
            8 -> {
                val settings = c as PlayerContext
                val info = settings.sessionInfo as SessionInfo
                val applicationContext = settings.context as Context
                val log = PlatformInfo.NAME
                // A new audio session id is stored on info, and the delivery task is built with
                // that same id.
                val sessionId = AudioServices.audioManager(applicationContext)
                    .generateAudioSessionId()
                    .also { info.sourceApplicationInfo = it }
                val task = DeliveryTask(info, sessionId, 0)
                val wrapper = info.sessionEndTime as HandlerWrapper
                // If the handler's looper thread has died, the task is dropped instead of posted.
                if (wrapper.handler.looper.thread.isAlive) {
                    wrapper.post(task)
                }
            }
            9 -> {
                val self = c as PendingMessage
                try {
                    synchronized(self) {}
                    try {
                        // markProcessed(true) runs on both the success and the failure path, so
                        // the message is marked processed even when handleMessage throws. The
                        // exception then propagates.
                        self.target.handleMessage(self.what, self.payload)
                    } catch (e: Throwable) {
                        self.markProcessed(true)
                        throw e
                    }
                    self.markProcessed(true)
                } catch (e2: DeliveryException) {
                    // A DeliveryException from either path is logged and rethrown wrapped in a
                    // RuntimeException. Other throwables pass through unwrapped.
                    Logger.error(
                        "ExoPlayerImplInternal",
                        "Unexpected error delivering message on external thread.",
                        e2,
                    )
                    throw RuntimeException(e2)
                }
            }
            10 -> VariableMonitorView.a(c as VariableMonitorView)
            11 -> {
                val self = c as SmoothingState
                val updated = self.pending
                var timeAccum = 0

                // A pair counts as settled once its gap is at most 1.0e-4. Until both pairs
                // settle, each run moves them part of the way.
                val needsUpdate = (abs(self.current - self.target) > 1.0e-4 ||
                        abs(self.secondaryCurrent - self.secondaryTarget) > 1.0e-4)
                if (needsUpdate) {
                    // Each run closes 1/factor of the gap. For example, current 0, target 10 and
                    // factor 4 give 2.5, then 4.375 on the next run. The secondary pair divides by
                    // factor * secondaryScale instead.
                    val interpolated = self.current + (self.target - self.current) / self.factor
                    val interpolatedRate =
                        self.secondaryCurrent + (self.secondaryTarget - self.secondaryCurrent) / (self.factor * self.secondaryScale)
                    self.current = interpolated
                    self.secondaryCurrent = interpolatedRate
                    timeAccum = 1
                }

                // One pending entry is consumed per run, and consuming it also counts as a change.
                if (!updated.isEmpty()) {
                    updated.poll()
                    timeAccum = 1
                }

                // host.update() is called only when a value moved or an entry was consumed, so a
                // settled state with an empty queue triggers no update.
                if (timeAccum != 0) {
                    self.host.update()
                }
            }
            12 -> ScheduledTask.execute(c as ScheduledTask)
            13 -> {
                val self = c as OneShotTask
                val connManager = self.action
                // The action runs at most once because it is cleared after it returns. If run()
                // throws, the action stays set and a later run tries it again.
                if (connManager != null) {
                    connManager.run()
                    self.action = null
                }
            }
            14 -> DeferredTask.execute(c as DeferredTask)
            15 -> {
                val self = c as EventCollector
                self.dispatch(self.current(), 1028, IndexedCallback(28))
                // Handlers are released only after dispatch returns.
                self.handlers.release()
            }
            16 -> {
                val self = c as PlaybackTimer
                // 300000 ms is five minutes. Below that, the run changes nothing; at or above it,
                // the target is flagged expired and the count restarts from 0.
                if (self.elapsedMs >= 300000L) {
                    (self.owner.target as TimerTarget).expired = true
                    self.elapsedMs = 0L
                }
            }
            17 -> {
                // The scheduler processed here is the one reached through c's owner, not c itself.
                val self  = (c as FrameScheduler).owner.scheduler as FrameScheduler
                // timeKey becomes each animator's frame time. now, read just after it, is only
                // compared with start delays.
                val timeKey   = SystemClock.uptimeMillis()
                val animations = self.animations
                val now        = SystemClock.uptimeMillis()

                for (index in 0 until animations.size) {
                    val animator = animations[index] as Animation?
                    if (animator != null) {
                        val delayMap = self.delays
                        val startDelay = delayMap.get(animator) as Long?
                        if (startDelay != null) {
                            // An animator is skipped while its start delay has not passed. Once it
                            // has passed, the delay entry is removed so later frames no longer
                            // check it.
                            if (startDelay >= now) continue
                            delayMap.remove(animator)
                        }

                        val startTime = animator.lastFrameTime
                        // A lastFrameTime of zero marks the first frame. The time is recorded and
                        // the current value applied without stepping the spring.
                        if (startTime == 0L) {
                            animator.lastFrameTime = timeKey
                            animator.applyValue(animator.value)
                        } else {
                            animator.lastFrameTime = timeKey
                            val durationScale = Animation.scheduler().durationScale
                            // Elapsed time is divided by the duration scale; for example, 16 ms at
                            // scale 0.5 gives 32. A scale of 0 uses Int.MAX_VALUE as the step
                            // interval.
                            val previousPos =
                                if (durationScale == 0.0f) 2147483647L
                                else ((timeKey - startTime) / durationScale).toLong()
                            val fov: Boolean
                            // An end request snaps the value to the final position, adopting any
                            // pending position first, and finishes the animation with zero
                            // velocity.
                            if (animator.endRequested) {
                                val pendingPosition = animator.pendingPosition
                                // Float.MAX_VALUE marks that no new position is pending.
                                if (pendingPosition != Float.MAX_VALUE) {
                                    animator.spring.finalPosition = pendingPosition.toDouble()
                                    animator.pendingPosition = Float.MAX_VALUE
                                }
                                animator.value = animator.spring.finalPosition.toFloat()
                                animator.velocity = 0f
                                animator.endRequested = false
                                fov = true
                            } else {
                                // With a new target pending, the interval is split. Half is
                                // stepped toward the old final position, then the final position
                                // is switched and the other half is stepped from that result.
                                if (animator.pendingPosition != Float.MAX_VALUE) {
                                    val c = animator.spring.step(
                                        animator.value.toDouble(),
                                        animator.velocity.toDouble(),
                                        previousPos / 2,
                                    )
                                    animator.spring.finalPosition = animator.pendingPosition.toDouble()
                                    animator.pendingPosition   = Float.MAX_VALUE
                                    val r = animator.spring.step(
                                        c.value.toDouble(), c.velocity.toDouble(), previousPos / 2,
                                    )
                                    animator.value = r.value
                                    animator.velocity = r.velocity
                                } else {
                                    val r = animator.spring.step(
                                        animator.value.toDouble(),
                                        animator.velocity.toDouble(), previousPos,
                                    )
                                    animator.value = r.value
                                    animator.velocity = r.velocity
                                }
                                animator.value = max(animator.value, animator.minValue)
                                animator.value = min(animator.value, animator.maxValue)
                                val spring = animator.spring
                                // Settling needs both the velocity and the distance to the final
                                // position to be below the spring's thresholds. The value then
                                // snaps exactly to the final position.
                                fov = if (abs(animator.velocity) < spring.velocityThreshold &&
                                    abs(animator.value - spring.finalPosition.toFloat()) < spring.valueThreshold
                                ) {
                                    animator.value = animator.spring.finalPosition.toFloat()
                                    animator.velocity = 0f
                                    true
                                } else {
                                    false
                                }
                            }
                            // Clamping again also covers the end-request path, whose snapped final
                            // position is not otherwise bounded by minValue and maxValue.
                            animator.value = min(animator.value, animator.maxValue)
                            animator.value = max(animator.value, animator.minValue)
                            animator.applyValue(animator.value)
                            // A finished animator's slot is set to null instead of removed, so the
                            // index loop over animations is not shifted. listDirty tells the
                            // compaction below to drop the null slots.
                            if (fov) {
                                val endListeners = animator.endListeners
                                animator.running = false
                                val scheduler = Animation.scheduler()
                                scheduler.delays.remove(animator)
                                val scheduled = scheduler.animations
                                val indexOf = scheduled.indexOf(animator)
                                if (indexOf >= 0) {
                                    scheduled[indexOf] = null
                                    scheduler.listDirty = true
                                }
                                animator.lastFrameTime = 0L
                                animator.active = false
                                // End listeners receive the final clamped value. Null entries are
                                // skipped here and removed afterwards, back to front, so removals
                                // do not shift entries still to be checked.
                                for (i in 0 until endListeners.size) {
                                    if (endListeners[i] != null) {
                                        (endListeners[i] as EndListener).onEnd(animator.value)
                                    }
                                }
                                for (i in endListeners.size - 1 downTo 0) {
                                    if (endListeners[i] == null) {
                                        endListeners.removeAt(i)
                                    }
                                }
                            }
                        }
                    }
                }
                // Compact null entries
                if (self.listDirty) {
                    // Compaction also runs back to front. On API 33 and above, an emptied list
                    // also stops scaleWatcher.
                    for (i in animations.size - 1 downTo 0) {
                        if (animations[i] == null) animations.removeAt(i)
                    }
                    if (animations.size == 0 && Build.VERSION.SDK_INT >= 33) {
                        self.scaleWatcher.stop()
                    }
                    self.listDirty = false
                }

                // Re-schedule if more animators remain
                if (animations.size > 0) {
                    // A new frame callback is posted only while animators remain, so the frame
                    // loop stops once all of them have finished.
                    val frameUpdater  = self.frameTask
                    (self.choreographerHolder.value as Choreographer)
                        .postFrameCallback(FrameCallbackAdapter(frameUpdater, 0))
                }
            }
            18 -> (c as CallbackDispatcher).finishBuild()
            19 -> MaterialButton.a(c as MaterialButton)
            20 -> (c as io.appmetrica.analytics.impl.e_2).a()
            21 -> l2_2.a(c as l2_2)
            22 -> r1_2.a(c as Array<Any?>)
            23 -> (c as r1_2).e()
            24 -> (c as v0_2).o()
            25 -> (c as CarouselLayoutManager).requestLayout()
            26 -> PendingAction.perform(c as PendingAction)
            27 -> {
                val currentActivity = c as Activity
                // An Activity that is already finishing is left untouched.
                if (!currentActivity.isFinishing) {
                    val mainThreadHandler = RecreateHelper.mainHandler
                    val bondedMethod      = RecreateHelper.relaunchMethod
                    val sdkVersion        = Build.VERSION.SDK_INT
                    when {
                        // From API 28 onward, recreate() is called directly.
                        sdkVersion >= Build.VERSION_CODES.P -> currentActivity.recreate()
                        else -> {
                            // Below API 28 the reflective hooks are tried first; recreate() is the fallback
                            run hooks@{
                                // On API 26 and 27 the reflective path needs relaunchMethod.
                                // Without it, or with neither hook set, the code falls through to
                                // recreate().
                                if ((sdkVersion == Build.VERSION_CODES.O_MR1 ||
                                            sdkVersion == Build.VERSION_CODES.O) &&
                                    bondedMethod == null
                                ) return@hooks
                                if (RecreateHelper.primaryHook == null && RecreateHelper.secondaryHook == null) return@hooks
                                try {
                                    // A null token or owner value also falls through to
                                    // recreate().
                                    val appToken = RecreateHelper.tokenField.get(currentActivity) ?: return@hooks
                                    val refs     = RecreateHelper.ownerField.get(currentActivity) ?: return@hooks
                                    val app         = currentActivity.application
                                    val tracker     = LifecycleTracker(currentActivity)
                                    app.registerActivityLifecycleCallbacks(tracker)
                                    // The tracker is registered and TaskRunnable 4 is posted
                                    // before the relaunch. TaskRunnable 5 is posted in finally, so
                                    // it is queued even if the relaunch throws.
                                    mainThreadHandler.post(
                                        TaskRunnable(4, tracker, appToken),
                                    )
                                    try {
                                        if (sdkVersion == Build.VERSION_CODES.O_MR1 ||
                                            sdkVersion == Build.VERSION_CODES.O
                                        ) {
                                            // On API 26 and 27 the relaunch is the reflective call
                                            // on the owner object with the token and fixed
                                            // arguments. Below 26 it is recreate().
                                            bondedMethod!!.invoke(
                                                refs, appToken, null, null, 0, false,
                                                null, null, false, false,
                                            )
                                        } else {
                                            currentActivity.recreate()
                                        }
                                    } finally {
                                        mainThreadHandler.post(
                                            TaskRunnable(5, app, tracker),
                                        )
                                    }
                                    // Returning here skips the fallback. A throw from any step
                                    // above reaches the catch instead, so a failed relaunch is
                                    // followed by another recreate() call.
                                    return
                                } catch (e: Throwable) {
                                    // Any failure falls through to recreate() below
                                }
                            }
                            currentActivity.recreate()
                        }
                    }
                }
            }
            28  -> {
                val self = c as CountdownTask
                // The count changes only under the lock and never after cancellation. For example,
                // remaining 1 becomes 0 and complete() runs. A further run makes it -1 and records
                // an IllegalStateException as the failure instead of completing again.
                synchronized(self.lock) {
                    if (!self.cancelled) {
                        self.remaining = self.remaining - 1L
                        if (self.remaining <= 0L) {
                            if (self.remaining < 0L) {
                                val e = IllegalStateException()
                                // Re-entering the same lock is allowed because Java monitors are
                                // reentrant.
                                synchronized(self.lock) {
                                    self.failure = e
                                }
                            } else {
                                self.complete()
                            }
                        }
                    }
                }
            }
            else -> {
                val task = c as SnapshotTask
                // Nothing is scanned while ExceptionGuard blocks SnapshotTask.
                if (ExceptionGuard.isBlocked(SnapshotTask::class.java)) {
                    return
                }
                try {
                    val activityRef = task.activityRef
                    val rootViewNode = IconResources.rootViewOf(
                        activityRef.get() as Activity?,
                    )
                    // The activity is read from activityRef a second time, and both the root view
                    // and this read must be non-null for the scan to run.
                    val activity = activityRef.get() as Activity?
                    if (rootViewNode != null && activity != null) {
                        for (item in ViewCollector.collectViews(rootViewNode)) {
                            val viewNode = item as View
                            // Excluded views are skipped. Only views whose text is non-empty and
                            // at most 300 characters long are processed, together with the root
                            // view and the activity's local class name.
                            if (ViewFilter.isExcluded(viewNode)) continue
                            val clickText = ViewCollector.textOf(viewNode)
                            if (clickText.isNotEmpty() && clickText.length <= 300) {
                                val registeredViews = ViewRegistry.registered
                                ViewProcessor.process(
                                    viewNode,
                                    rootViewNode,
                                    activity.localClassName,
                                )
                            }
                        }
                    }
                } catch (e: Exception) {
                    // Exceptions are ignored
                } catch (t: Throwable) {
                    // Ordinary exceptions are swallowed. Only other throwables, such as Errors,
                    // are reported to ExceptionGuard.
                    ExceptionGuard.report(SnapshotTask::class.java, t)
                }
            }
        }
    }
}
