/*
 * Packs one deferred action into a Runnable. kind picks the branch in run(), and each branch casts
 * target and payload to the types it needs, so a mismatched pair fails with ClassCastException
 * only when run() executes. Kinds 0 through 10 each have their own branch, and any other value
 * resumes a continuation. The object keeps no state beyond its three fields, so any once-only
 * behaviour comes from the objects it is given, such as the started flag that kind 2 checks.
 */
package app.runtime

import android.app.Application
import android.content.Context
import android.graphics.Typeface
import android.util.Log
import androidx.fragment.app.a2_2
import com.google.common.base.MoreObjects
import androidx.recyclerview.widget.h_2
import androidx.recyclerview.widget.u_2
import app.activity.ActivityCallbacks
import app.activity.ActivityRecreator
import app.core.UnitValue
import app.coroutines.CancellableContinuation
import app.coroutines.ConstraintScope
import app.coroutines.resumeOn
import app.di.TypefaceHolder
import app.executor.CacheConfig
import app.executor.dispatcher
import androidx.recyclerview.widget.a
import app.font.TypefaceCallback
import app.foreground.CacheRequest
import app.logging.Logger
import app.scheduling.WorkScheduler
import app.tracking2.Callback
import app.tracking2.DeviceInfo
import app.tracking2.EventSender
import app.tracking2.ReferrerHelper
import app.tracking2.SessionTask
import app.tracking2.Singular
import app.tracking2.TrackingController
import app.tracking2.Utils
import app.ui.WorkSpec
import app.util.LocaleUtils
import v4.ResultConsumer
import work.constraints.ConstraintsFactory
import java.util.Collections
import java.util.concurrent.ExecutionException
import helpers.m

/** Runnable whose action is selected by [kind]; [target] and [payload] are its operands. */
class TaskRunnable(@JvmField val kind: Int, @JvmField val target: Any?, @JvmField val payload: Any?) :
    Runnable {

    // The flag does not affect the task.
    constructor(payload: Any?, subKind: Boolean, target: Any?, kind: Int) : this(
        kind,
        target,
        payload
    )

    override fun run() {
        when (kind) {
            0 -> {
                // Kind 0 hands the outcome of m.r on target to payload. Exactly one of onSuccess
                // or onFailure is called, because both catch blocks return.
                val deferred = payload as ColorUtils
                val future = target as BannerAdController
                var result: Any? = null
                try {
                    result = m.r(future)
                } catch (cause: ExecutionException) {
                    // An ExecutionException is unwrapped so the callback sees the underlying
                    // error; if it has no cause, the wrapper itself is passed.
                    deferred.onFailure(cause.cause ?: cause)
                    return
                } catch (other: Throwable) {
                    deferred.onFailure(other)
                    return
                }
                deferred.onSuccess(result)
            }

            1 -> {
                // Kind 1 acts only when target.g equals request.c; otherwise the runnable does
                // nothing.
                val request = payload as a2_2
                val target = request.g as h_2
                if (target.g == request.c) {
                    val prev = request.e
                    val resultTarget = this.target as u_2
                    val listener = request.f as Runnable
                    // The old f must be read before it is replaced below, because it is passed to
                    // target.a at the end together with the listener.
                    val prevList = target.f
                    target.e = prev
                    target.f = Collections.unmodifiableList(prev)
                    resultTarget.a(target.a)
                    target.a(prevList, listener)
                }
            }

            2 -> {
                val singularInstance = payload as Singular
                val t = target as Singular
                val application = t.application
                val app = singularInstance.application
                // A second run returns here once started is set. started is set only after every
                // step succeeds, so if any step throws, the next run repeats the whole startup.
                if (singularInstance.started) {
                    return
                }
                try {
                    val util = Utils.logLevel
                    val prefs = app.getSharedPreferences("singular-first-install", Context.MODE_PRIVATE)
                    // isFirst is true only while the wasOpenedAfterInstall flag is absent. commit
                    // writes the flag synchronously, so a retry after a later failure reads true
                    // and records isInstall as false.
                    val isFirst = !prefs.getBoolean("wasOpenedAfterInstall", false)
                    if (isFirst) {
                        val editor = app.getSharedPreferences("singular-first-install", Context.MODE_PRIVATE).edit()
                        editor.putBoolean("wasOpenedAfterInstall", true).commit()
                    }
                    t.isInstall = isFirst
                    val config = singularInstance.config
                    // The device-info flag from config is used only when Singular.instance is
                    // non-null; otherwise false is passed.
                    val deviceInfoReady = if (Singular.instance != null) config.deviceInfoFlag else false
                    t.deviceInfo = DeviceInfo(application, deviceInfoReady, t.isInstall)
                    val trackingController = TrackingController.getInstance()
                    trackingController.start()
                    val referrerHelper = ReferrerHelper.getInstance()
                    referrerHelper.resolved = referrerHelper.resolve(TrackingController.getInstance(), application)
                    val currentHelper = ReferrerHelper.getInstance()
                    // resolve is called again instead of reusing the stored result, and source is
                    // cleared whenever that second call returns null.
                    if (currentHelper.resolve(TrackingController.getInstance(), application) == null) {
                        currentHelper.source = null
                    }
                    EventSender.getInstance().attach(app)
                    EventSender.getInstance().start()
                    t.sessionTask = SessionTask(t)
                    singularInstance.started = true
                } catch (t2: Throwable) {
                    // Failures while starting are ignored.
                }
            }

            3 -> {
                val s = payload as Singular
                // Kind 3 queues target, as a Callback, on the payload instance.
                s.queueEvent(target as Callback)
            }

            // Kind 4 stores payload, which may be null, as the callbacks' token.
            4 -> {
                (target as ActivityCallbacks).token = payload
            }

            // Kind 5 detaches the payload callbacks from the target Application.
            5 -> {
                (target as Application).unregisterActivityLifecycleCallbacks(payload as ActivityCallbacks)
            }

            6 -> {
                val activity = payload
                val obj = target
                try {
                    // Kind 6 prefers the stop method that takes a reason string and falls back to
                    // the three-argument one when that is null.
                    val stopWithReason = ActivityRecreator.stopMethodWithReason
                    if (stopWithReason != null) {
                        stopWithReason.invoke(obj, activity, false, "AppCompat recreation")
                    } else {
                        ActivityRecreator.stopMethod.invoke(obj, activity, false)
                    }
                } catch (e: RuntimeException) {
                    val tmp = e
                    // Only an exception whose class is exactly RuntimeException and whose message
                    // starts with "Unable to stop" is rethrown. Subclasses and other messages are
                    // dropped without logging.
                    if (tmp.javaClass == RuntimeException::class.java && tmp.message?.startsWith("Unable to stop") == true) {
                        throw tmp
                    }
                } catch (e: Throwable) {
                    // Any other failure from the stop call is logged and not rethrown.
                    Log.e("ActivityRecreator", "Exception while invoking performStopActivity", e)
                }
            }

            7 -> {
                val workSpec = target as WorkSpec
                val scheduler = payload as WorkScheduler
                val step = Logger.get()
                val label = WorkScheduler.TAG
                // Kind 7 logs the work id before handing the spec to the scheduler's delegate.
                step.debug(label, "Scheduling work ${workSpec.id}")
                scheduler.delegate.schedule(workSpec)
            }

            8 -> {
                val holder = target as TypefaceHolder
                val typeface = payload as Typeface
                // Kind 8 delivers the typeface only if the holder's callback is set; a null
                // callback drops it.
                val typefaceCache = holder.callback as TypefaceCallback?
                typefaceCache?.onTypefaceLoaded(typeface)
            }

            9 -> {
                val r = target as ResultConsumer
                // Kind 9 passes payload to the consumer unchanged, including null.
                r.accept(payload)
            }

            10 -> {
                val request = payload as CacheRequest
                val scheduler = request.workManager.processor
                val key = target as String
                var match: WorkSpec? = null
                // Kind 10 copies the running work's spec out while holding the processor lock and
                // releases that lock before taking the request's own lock, so the two locks are
                // never held at once.
                synchronized(scheduler.lock) {
                    val spec = scheduler.getRunningWork(key)
                    if (spec != null) match = spec.workSpec
                }
                if (match != null) {
                    // Only running work with constraints is tracked; an unknown key or
                    // unconstrained work leaves the request unchanged.
                    if (match.hasConstraints()) {
                        val c = payload as CacheRequest
                        synchronized(c.lock) {
                            // Both maps are keyed by the same id and updated under one lock, so
                            // they gain their entries together.
                            c.workSpecsById.put(LocaleUtils.idOf(match), match)
                            c.trackedJobs.put(
                                LocaleUtils.idOf(match),
                                ConstraintsFactory.track(c.constraintsTracker, match, (c.taskExecutor as CacheConfig).dispatcher, c)
                            )
                        }
                    }
                }
            }

            else -> {
                val promise = payload as CancellableContinuation
                // Every kind outside 0 to 10 lands here and resumes the continuation with
                // UnitValue on the target scope.
                promise.resumeOn(target as ConstraintScope, UnitValue)
            }
        }
    }

    override fun toString(): String {
        return when (kind) {
            0 -> {
                // Only kind 0 gets a custom string naming the class and the payload; every other
                // kind uses the default Object text.
                val builder = MoreObjects.toStringHelper(TaskRunnable::class.java.simpleName)
                val obj = payload as ColorUtils
                builder.addValue(obj)
                builder.toString()
            }
            else -> super.toString()
        }
    }
}
