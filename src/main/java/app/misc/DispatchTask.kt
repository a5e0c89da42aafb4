/*
 * Runs one of 29 numbered deferred actions, or a fallback for every other kind, on whatever thread
 * executes it. Each branch casts target and someChecker to the argument types it needs, so a wrong
 * pairing fails with a ClassCastException only when run executes. Most kinds just forward the pair
 * to a method elsewhere. The rest do their own work: posting a mapped session task to a handler,
 * registering or answering a connectivity listener, batching app events, persisting a non-fatal
 * crash event, or completing a TaskCompletionSource.
 */
package app.misc

import android.app.Activity
import android.content.Context
import android.content.IntentFilter
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Build
import android.util.Log
import android.util.LongSparseArray
import android.view.MotionEvent
import android.webkit.WebView
import android.widget.ImageView
import app.callbacks.LoadCallback
import app.callbacks.ResultCallback
import android.view.View
import app.coroutines.ContinuationHandle
import kotlinx.coroutines.android.HandlerDispatcher
import app.crash.CrashController
import app.crash.CrashHandler
import app.crash.CrashReporter
import com.google.firebase.crashlytics.internal.settings.Settings
import app.crash.model.EventMetadata
import app.crash.persist.SessionWriter
import app.func.ValueMapper
import app.guard.ExceptionGuard
import app.prefs.FlushMode
import app.session.SessionInfo
import app.tokens.TokenSource
import app.view.CaptureHelper
import app.work.WorkItem
import app.work.tracking.WorkRegistry
import com.applovin.adview.AppLovinFullscreenActivity
import com.applovin.impl.m2_2
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl
import com.applovin.impl.sdk.utils.ImageViewUtils
import com.applovin.mediation.adapters.AppLovinAdapterAdViewListener
import com.applovin.sdk.AppLovinAd
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.messaging.FirebaseMessaging
import com.unity3d.ads.UnityAds
import com.unity3d.services.ads.gmascar.managers.BiddingBaseManager
import com.unity3d.services.ads.gmascar.models.BiddingSignals
import com.unity3d.services.ads.operation.show.ShowOperationState
import com.vungle.ads.BidTokenCallback
import com.vungle.ads.internal.VungleInternal
import com.vungle.ads.internal.load.DefaultAdLoader
import com.vungle.ads.internal.load.`DefaultAdLoader$fetchAdMetadata$1`
import com.vungle.ads.internal.session.UnclosedAdDetector
import com.vungle.ads.internal.ui.VungleWebClient
import com.vungle.ads.internal.util.ImageLoader
import java.util.Collections
import java.util.UUID
import java.util.concurrent.TimeUnit
import app.coroutines.resumeDirectly

// Deferred action chosen by kind; target and someChecker carry its arguments
class DispatchTask(@JvmField val kind: Int, @JvmField val target: Any?, @JvmField val someChecker: Any?) : Runnable {
    /**
     * Exceptions propagate out of run to whatever executor or handler called it, except where a
     * branch catches them itself. Kind 2 catches SecurityException, kinds 13 and 14 catch any
     * Throwable and report it to ExceptionGuard, and kind 28 and the fallback catch any Exception
     * and pass it to the task.
     */
    override fun run() {
        // Kinds outside 0..28, including negative ones, all fall into the else branch, which
        // treats the pair as a TokenSource and a TaskCompletionSource.
        when (kind) {
            0 -> {
                val session: SessionInfo = target as SessionInfo
                // The mapper rewrites sourceApplicationInfo in place before the task is built, so
                // the ColorUtils task and any later reader of the session see the mapped value.
                session.sourceApplicationInfo = (someChecker as ValueMapper).apply(session.sourceApplicationInfo)
                val task = ColorUtils(session, session.sourceApplicationInfo, 1)
                // sessionEndTime must hold a HandlerPoster at this point; any other value fails
                // the cast.
                val poster = session.sessionEndTime as HandlerPoster
                // Only post while the handler's thread is still running
                if (poster.handler.looper.thread.isAlive) {
                    // If the thread has already ended, the task is dropped without notice, but the
                    // mapping done above has still been applied to the session.
                    poster.post(task)
                }
            }

            1 -> {
                val target: DestinationBuilder = target as DestinationBuilder
                val context: Context = someChecker as Context
                // Each run registers a new AppReceiver for the connectivity-change broadcast, so
                // running kind 1 twice delivers every broadcast to two receivers.
                context.registerReceiver(
                    AppReceiver(target, 0), IntentFilter().apply {
                        addAction("android.net.conn.CONNECTIVITY_CHANGE")
                    })
            }

            2 -> {
                val context2: Context = someChecker as Context
                val target: AppReceiver = target as AppReceiver

                // The code is resolved in steps: a missing ConnectivityManager or a
                // SecurityException gives 0, and no connected network gives 1. Otherwise the
                // legacy NetworkInfo type, and for mobile types the subtype, picks the code.
                val networkType = (context2.getSystemService("connectivity") as ConnectivityManager?
                    )?.run {
                        try {
                            val networkInfo: NetworkInfo? = this.activeNetworkInfo
                            when {
                                networkInfo == null || !networkInfo.isConnected -> 1
                                // Type 1 is ConnectivityManager.TYPE_WIFI.
                                1 == networkInfo.type -> 2
                                // Types 0, 4 and 5 are the mobile types, so the subtype, a
                                // TelephonyManager network type, picks the code. For example,
                                // subtype 13 (LTE) gives 5, and subtype 20 (NR) gives 9 only from
                                // API 29, otherwise 0.
                                0 == networkInfo.type || 4 == networkInfo.type || 5 == networkInfo.type -> when (networkInfo.subtype) {
                                    1, 2 -> 3
                                    4, 7, 11 -> 4
                                    3, 5, 6, 8, 9, 10, 12, 14, 15, 17 -> 4
                                    13 -> 5
                                    18 -> 2
                                    20 -> if (Build.VERSION.SDK_INT >= 29) 9 else 0
                                    else -> 6
                                }

                                // Type 6 is TYPE_WIMAX and also yields 5, so it takes the same API
                                // 31 path below as LTE.
                                6 == networkInfo.type -> 5
                                // Type 9 is TYPE_ETHERNET; any other type falls to 8.
                                9 == networkInfo.type -> 7
                                else -> 8
                            }
                        } catch (unused: SecurityException) {
                            0
                        }
                    } ?: 0
                // Code 5 on API 31 and above goes to NetworkTypeRefiner instead of being stored
                // directly; every other code, including 0, goes to setNetworkType. Example: a
                // connected LTE network reaches the refiner on API 33, while the same network on
                // API 30 stores 5.
                if (Build.VERSION.SDK_INT >= 31 && networkType == 5) {
                    // The receiver's target must be a DestinationBuilder, the type kind 1 passes
                    // when it creates an AppReceiver; anything else fails the cast.
                    NetworkTypeRefiner.refine(context2, target.target as DestinationBuilder)
                } else {
                    (target.target as DestinationBuilder).setNetworkType(networkType)
                }
            }

            3 -> {
                val continuation: ContinuationHandle = target as ContinuationHandle
                someChecker as HandlerDispatcher
                val ex: Unit = Unit
                // The continuation is resumed with Unit as its value, and the HandlerDispatcher is
                // passed along to resumeDirectly.
                continuation.resumeDirectly(someChecker, ex)
            }

            4 -> {
                val target: WorkItem = target as WorkItem
                someChecker as UUID

                // The UUID's string form is the key the work item is attached under, so items
                // given equal UUIDs share one key.
                WorkRegistry.attach(someChecker.toString(), target)
            }

            5 -> {
                // Kinds 5 through 12 hand the pair unchanged to a static helper on the class of
                // target, and their whole effect lies in that helper.
                AppLovinFullscreenActivity.c(target as AppLovinFullscreenActivity, someChecker as Long)
            }

            6 -> {
                AppLovinFullscreenActivity.d(
                    target as AppLovinFullscreenActivity, someChecker as m2_2
                )
            }

            7 -> {
                com.applovin.impl.adview.a_2.a(target as com.applovin.impl.adview.a_2, someChecker as MotionEvent)
            }

            8 -> {
                com.applovin.impl.adview.a_2.t(target as com.applovin.impl.adview.a_2, someChecker as WebView)
            }

            9 -> {
                com.applovin.impl.adview.a_2.p(target as com.applovin.impl.adview.a_2, someChecker as AppLovinAd)
            }

            10 -> {
                com.applovin.impl.sdk.nativeAd.b_2.e(
                    target as com.applovin.impl.sdk.nativeAd.b_2, someChecker as AppLovinNativeAdImpl
                )
            }

            11 -> {
                ImageViewUtils.b(target as ImageView, someChecker as Bitmap)

            }

            12 -> {
                AppLovinAdapterAdViewListener.a(target as AppLovinAdapterAdViewListener, someChecker as AppLovinAd)
            }

            13 -> {
                // Kind 13 adds one event to the bucket for its token, then chooses between an
                // immediate call and a delayed one. Unless FlushMode.current() is 2, it totals
                // accumulatedEventCount over every bucket; above 100 it calls d(5) at once and
                // returns without scheduling.
                val token = target as com.facebook.appevents.b_2
                val event = someChecker as com.facebook.appevents.e_2
                if (!ExceptionGuard.isGuarded(com.facebook.appevents.i_2::class.java)) {
                    try {
                        val collection = com.facebook.appevents.i_2.a
                        // The shared collection is locked so the lookup and add cannot interleave
                        // with another thread's count. A token with no bucket drops the event
                        // silently.
                        synchronized(collection) {
                            collection.bucketFor(token)?.a(event)
                        }
                        val loggerValue: String = com.facebook.appevents.l.c
                        if (FlushMode.current() != 2) {
                            val collection2 = com.facebook.appevents.i_2.a
                            var eventCount = 0
                            synchronized(collection2) {
                                // Each bucket is also locked while its count is read. A bucket
                                // that is guarded or throws adds 0, and one that throws is
                                // reported.
                                val iterator = collection2.buckets.values.iterator()
                                while (iterator.hasNext()) {
                                    val bucket = iterator.next() as com.facebook.appevents.u_2
                                    eventCount += synchronized(bucket) {
                                        if (!ExceptionGuard.isGuarded(bucket)) {
                                            try {
                                                bucket.accumulatedEventCount
                                            } catch (throwable: Throwable) {
                                                ExceptionGuard.report(bucket, throwable)
                                                0
                                            }
                                        } else {
                                            0
                                        }
                                    }
                                }
                            }
                            // Example: buckets holding 60 and 50 events total 110, which exceeds
                            // 100, so the immediate call happens. At exactly 100, the code falls
                            // through to the timer instead.
                            if (eventCount > 100) {
                                com.facebook.appevents.i_2.d(5)
                                return
                            }
                        }
                        // The scheduled future is stored in c, and a new one is made only while c
                        // is null. While c holds a future, further events add to buckets without
                        // scheduling another 15-second timer.
                        if (com.facebook.appevents.i_2.c == null) {
                            com.facebook.appevents.i_2.c = com.facebook.appevents.i_2.b.schedule(
                                com.facebook.appevents.i_2.d, 15L, TimeUnit.SECONDS
                            )
                        }
                    } catch (throwable: Throwable) {
                        // Any failure in the steps above is reported against the class and
                        // swallowed, so the caller of run never sees it.
                        ExceptionGuard.report(com.facebook.appevents.i_2::class.java, throwable)
                    }
                }
            }

            14 -> {
                val token = target as com.facebook.appevents.b_2
                val appEvent = someChecker as com.facebook.appevents.u_2
                // Kind 14 wraps a single call with the token and bucket in the same
                // guard-and-report pattern as kind 13.
                if (!ExceptionGuard.isGuarded(com.facebook.appevents.i_2::class.java)) {

                    try {
                        com.facebook.appevents.j_2.C(token, appEvent)
                    } catch (th: Throwable) {
                        ExceptionGuard.report(com.facebook.appevents.i_2::class.java, th)
                    }
                }
            }

            15 -> {
                // Kinds 15 through 26 again only forward the pair to a method chosen by the type
                // of target.
                BiddingBaseManager.a(target as BiddingBaseManager, someChecker as BiddingSignals)
            }

            16 -> {
                ShowOperationState.b(target as ShowOperationState, someChecker as String)
            }

            17 -> {
                ShowOperationState.d(target as ShowOperationState, someChecker as UnityAds.UnityAdsShowCompletionState)
            }

            18 -> {
                VungleInternal.a(target as BidTokenCallback, someChecker as Lazy<*>)
            }

            19 -> {
                `DefaultAdLoader$fetchAdMetadata$1`.a(target as DefaultAdLoader, someChecker as Throwable)
            }

            20 -> {
                UnclosedAdDetector.a(target as UnclosedAdDetector, someChecker as String)
            }

            21 -> {
                VungleWebClient.a(target as VungleWebClient, someChecker as WebView)
            }

            22 -> {
                ImageLoader.b(target as String, someChecker as LoadCallback)
            }

            23 -> {
                ImageLoader.a(target as String, someChecker as ResultCallback)
            }

            24 -> {
                com.yandex.mobile.ads.mediation.mintegral.f_2.b(
                    target as com.yandex.mobile.ads.mediation.mintegral.f_2, someChecker as Activity
                )
            }

            25 -> {
                CaptureHelper.dispatch(target as View, someChecker as LongSparseArray<*>)
            }

            26 -> {
                (target as CrashReporter).process(someChecker as Settings)
            }

            27 -> {
                val controller: CrashReporter = target as CrashReporter
                // someChecker is the throwable to record as non-fatal. It is only written while a
                // session is open and no crash is being handled.
                someChecker as Throwable

                val map = Collections.EMPTY_MAP
                val multiCrashlytics: CrashController = controller.core

                // This is the thread running the task, not necessarily the one that threw, and it
                // is what the writer receives.
                val thread: Thread = Thread.currentThread()

                val currentTimeMillis: Long = System.currentTimeMillis()

                // A missing crash handler counts as not handling, so the event is still written.
                val multiCrashlytics2: CrashHandler? = multiCrashlytics.crashHandler
                // Skip while a crash is already being handled
                if (multiCrashlytics2 == null || !multiCrashlytics2.handling.get()) {
                    // The event time is kept in whole seconds because integer division drops the
                    // milliseconds; for example, 12_345 ms becomes 12.
                    val j: Long = currentTimeMillis / 1000L
                    val e2: String? = multiCrashlytics.currentSessionId()
                    // With no open session, the throwable is dropped after a warning; nothing is
                    // kept for a later session.
                    if (e2 == null) {
                        Log.w(
                            "FirebaseCrashlytics",
                            "Tried to write a non-fatal exception while no session was open.",
                            null
                        )
                    } else {

                        val eVar = EventMetadata(e2, j, map)
                        val writer: SessionWriter = multiCrashlytics.writer
                        val message = "Persisting non-fatal event for session $e2"
                        // Priority 2 is Log.VERBOSE, so the message is built every time but only
                        // logged when verbose logging is on for the tag.
                        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                            Log.v("FirebaseCrashlytics", message, null)
                        }
                        writer.persistEvent(someChecker, thread, "error", eVar, false)
                    }
                }

            }

            28 -> {
                val firebaseMessaging: FirebaseMessaging = target as FirebaseMessaging
                someChecker as TaskCompletionSource<Any?>

                try {
                    // Tasks.await blocks until the token task finishes and throws if called on the
                    // main thread, so this kind must run on a background thread. Any failure,
                    // including an interrupt or a failed token task, goes to the completion source
                    // instead of propagating.
                    someChecker.setResult(com.google.android.gms.tasks.Tasks.await(firebaseMessaging.token))
                } catch (exception: Exception) {
                    someChecker.setException(exception)
                }
            }

            else -> {
                val tokenSource: TokenSource = target as TokenSource
                someChecker as TaskCompletionSource<Any?>

                try {
                    // Whatever load returns, including null, becomes the task's result, and any
                    // Exception it throws becomes the task's failure.
                    someChecker.setResult(tokenSource.load())
                } catch (exception: Exception) {
                    someChecker.setException(exception)
                }
            }
        }
    }

    /**
     * Builds a kind 27 task that, when run, records the given throwable as a non-fatal event
     * through the reporter's core.
     */
    constructor(
        reporter: CrashReporter, throwable: Throwable

    ) : this(
        27, reporter, throwable

    ) {
        val unmodifiableMap = Collections.EMPTY_MAP
    }
}
