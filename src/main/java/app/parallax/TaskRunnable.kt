/*
 * Packs many small jobs into one Runnable: functionIndex picks the job when it runs, and receiver,
 * firstArg and secondArg are cast to the types that job expects. An index that does not match its
 * arguments therefore fails with a cast exception only at run time. The jobs include applying a
 * parallax layout to its engine, feeding a media queue to a period tracker, a reflective billing
 * query, loading a web user agent, completing a future, finishing processed work, starting a
 * floating text action mode, and forwarding to AppMetrica and myTarget methods. Any index that is
 * not matched, above 21 or negative, runs the last branch.
 */
package app.parallax

import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.webkit.WebSettings
import billing.BillingClientWrapper
import billing.BillingListenerHandler
import billing.BillingReflection
import billing.BillingRequest
import callbacks.CallbackRunnable
import collections.FrozenList
import collections.ListBuilder
import com.my.target.bb_2
import com.my.target.common.MyTargetConfig
import com.my.target.d3_2
import com.my.target.h0_2
import com.my.target.h6_2
import com.my.target.i8_2
import com.my.target.j7_2
import com.my.target.lb_2
import com.my.target.m3_2
import com.my.target.nativeads.banners.NativeBanner
import com.my.target.nativeads.banners.NativePromoBanner
import com.my.target.s7_2
import com.my.target.t_2
import com.my.target.z1_2
import com.my.tracker.campaign.CampaignService
import androidx.work.impl.WorkLauncherImpl
import crashshield.CrashShield
import futures.FutureCompleter
import futures.FutureWrapper
import io.appmetrica.analytics.AppMetricaConfig
import io.appmetrica.analytics.AppMetricaLibraryAdapterConfig
import io.appmetrica.analytics.impl.D0
import io.appmetrica.analytics.impl.I0
import io.appmetrica.analytics.impl.a0_2
import io.appmetrica.analytics.impl.r1_2
import io.appmetrica.analytics.plugins.PluginErrorDetails
import java.lang.reflect.Proxy
import java.util.concurrent.ExecutionException
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.media3.exoplayer.source.MediaSource
import androidx.work.WorkerParameters
import androidx.media3.common.Timeline
import app.wallpaper9.ParallaxLayout
import periodtracking.PeriodQueueTracker
import playback.PlaybackController
import playback.PlayerEngine
import textselection.ActionModeSession
import textselection.FloatingActionModeCallback
import textselection.TextActionCallback
import textselection.TextActionModeHost
import threading.ThreadGuard
import wallpapers.parallax.ParallaxWallpaperService
import webfeatures.WebFeatures
import webfeatures.WebTaskRunner
import webinit.InitCallback
import webinit.InitCallbackRunnable
import webinit.UserAgentLoader
import workids.WorkIds
import workprocessing.ExecutionListener
import workprocessing.StartWorkToken
import workprocessing.WorkProcessor
import workprocessing.WorkerHandle
import workprocessing.executionListeners
import workprocessing.getWorker
import workprocessing.lock
import workprocessing.removeWorker
import playback.currentTimeline
import androidx.work.Logger

class TaskRunnable(
    @JvmField val functionIndex: Int,
    @JvmField val receiver: Any?,
    @JvmField val firstArg: Any?,
    @JvmField val secondArg: Any?
) : Runnable {

    /**
     * Makes an index 9 task in which receiver is the cancel flag, firstArg is the completer and
     * secondArg is the block.
     */
    constructor(cancelled: AtomicBoolean, completer: FutureCompleter, block: () -> Any?) :
        this(9, cancelled, completer, block)

    override fun run() {
        when (functionIndex) {
            0 -> {
                val engine = receiver as ParallaxWallpaperEngine
                val layout = firstArg as ParallaxLayout
                val service = secondArg as ParallaxWallpaperService
                val state = engine.getParallaxState()
                // layersLoaded is cleared before the new layout is stored, and the layers are
                // loaded now only when the surface is ready; before that, this call loads none.
                state.layersLoaded = false
                state.layout = layout
                if (state.surfaceReady) {
                    state.loadLayers(layout.filePaths)
                }
                // Wallpaper colors are only reported from API 27 on
                if (Build.VERSION.SDK_INT >= 27) {
                    // Color extraction decodes an image file, so it is launched on the IO
                    // dispatcher in the engine's scope instead of running on this thread.
                    engine.scope.launch(Dispatchers.IO) {
                        ComputeColorsLambda(service, layout, engine).invoke()
                    }
                }
            }
            // Forwards to CampaignService.a with the receiver, a string and a runnable, any of
            // which may be null.
            1 -> CampaignService.a(
                receiver as CampaignService?,
                firstArg as String?,
                secondArg as Runnable?
            )
            2 -> {
                val controller = receiver as PlaybackController
                val builder = firstArg as ListBuilder
                val readingPeriod = secondArg as MediaSource.MediaPeriodId?
                val collector = controller.analyticsCollector
                val queue = builder.build()
                val tracker = collector.queueTracker
                val player = collector.player!!
                tracker.mediaQueue = FrozenList.copyOf(queue)
                // A non-empty queue makes its first entry the playing period and makes
                // readingPeriod, which must then be non-null, the reading period. An empty queue
                // leaves both as they were.
                if (!queue.isEmpty()) {
                    tracker.playingPeriod = queue[0] as MediaSource.MediaPeriodId?
                    tracker.readingPeriod = readingPeriod!!
                }
                // The current period is worked out only when none is set yet; an existing one is
                // kept even though the queue just changed.
                if (tracker.currentPeriod == null) {
                    tracker.currentPeriod = PeriodQueueTracker.findCurrentPeriod(
                        player,
                        tracker.mediaQueue as FrozenList?,
                        tracker.playingPeriod as MediaSource.MediaPeriodId?,
                        tracker.period as Timeline.Period?
                    )
                }
                // player must be non-null and also a PlayerEngine. Timelines are refreshed last,
                // once the queue and periods are in place.
                tracker.updateTimelines((player as PlayerEngine).currentTimeline())
            }
            3 -> {
                val wrapper = receiver as BillingClientWrapper
                val request = firstArg as BillingRequest
                val callback = secondArg as Runnable?
                if (!CrashShield.isObjectCrashing(BillingClientWrapper::class.java)) {
                    try {
                        val listenerClass = wrapper.listenerClass
                        // The listener is a dynamic proxy for the wrapper's listener interface,
                        // and BillingListenerHandler receives each call on it, together with the
                        // request and callback.
                        val listener = Proxy.newProxyInstance(
                            listenerClass.classLoader,
                            arrayOf(listenerClass),
                            BillingListenerHandler(wrapper, request, callback)
                        )
                        val clientClass = wrapper.billingClientClass
                        val queryMethod = wrapper.queryMethod
                        // client stays null when the wrapper instance is flagged or when reading
                        // billingClient throws, and the reflective query is still made with that
                        // null receiver.
                        var client: Any? = null
                        if (!CrashShield.isObjectCrashing(wrapper)) {
                            try {
                                client = wrapper.billingClient
                            } catch (e: Throwable) {
                                CrashShield.handleThrowable(wrapper, e)
                            }
                        }
                        BillingReflection.invokeMethod(clientClass, queryMethod, client, request.argument, listener)
                    } catch (e: Throwable) {
                        CrashShield.handleThrowable(BillingClientWrapper::class.java, e)
                    }
                }
            }
            // Cases 4 to 6 only cast their arguments and hand them to AppMetrica methods.
            4 -> D0.a(receiver as D0, firstArg as PluginErrorDetails, secondArg as String?)
            5 -> a0_2.a(receiver as a0_2?, firstArg as Context?, secondArg as AppMetricaLibraryAdapterConfig?)
            6 -> (receiver as r1_2).b(firstArg as Context?, secondArg as AppMetricaConfig?)
            7 -> {
                val loader = receiver as UserAgentLoader
                val callback = firstArg as InitCallback?
                val context = secondArg as Context
                ThreadGuard.verify()
                // When the user agent feature is supported, the load goes through WebTaskRunner
                // with a CallbackRunnable of index 18. Otherwise the default user agent is read
                // here only if fetchUserAgent is set, and the callback is posted to the main
                // looper.
                if (WebFeatures.userAgentFeature.isSupported()) {
                    WebTaskRunner.INSTANCE.run(loader, CallbackRunnable(callback, 18))
                } else {
                    if (loader.fetchUserAgent) {
                        WebSettings.getDefaultUserAgent(context.applicationContext)
                    }
                    Handler(Looper.getMainLooper()).post(InitCallbackRunnable(callback, 0))
                }
            }
            // Runs the block only if the flag is still false. Its result completes the future, and
            // a throw from it completes the future exceptionally; a set flag leaves the completer
            // untouched.
            8 -> {
                val cancelled = receiver as AtomicBoolean
                val completer = firstArg as FutureCompleter
                @Suppress("UNCHECKED_CAST")
                val block = secondArg as () -> Any?
                if (!cancelled.get()) {
                    try {
                        completer.set(block())
                    } catch (e: Throwable) {
                        completer.setException(e)
                    }
                }
            }
            // Same steps as case 8; the secondary constructor creates tasks with this index.
            9 -> {
                val cancelled = receiver as AtomicBoolean
                val completer = firstArg as FutureCompleter
                @Suppress("UNCHECKED_CAST")
                val block = secondArg as () -> Any?
                if (!cancelled.get()) {
                    try {
                        completer.set(block.invoke())
                    } catch (e: Throwable) {
                        completer.setException(e)
                    }
                }
            }
            10 -> {
                val processor = receiver as WorkProcessor
                val futureWrapper = firstArg as FutureWrapper
                val worker = secondArg as WorkerHandle
                // Reschedule starts as true, so an interrupted wait or a failed future both report
                // true; only a completed future's Boolean can make it false.
                var reschedule = true
                try {
                    reschedule = futureWrapper.delegate.get() as Boolean
                } catch (e: InterruptedException) {
                    // An interrupted wait keeps the default of rescheduling
                } catch (e: ExecutionException) {
                    // A failed future keeps the default of rescheduling
                }
                synchronized(processor.lock) {
                    val id = WorkIds.of(worker.workSpec)
                    val workSpecId = id.workSpecId
                    // The worker is removed only if it is still the one registered for this id, so
                    // a different worker now under that id stays in place.
                    if (processor.getWorker(workSpecId) === worker) {
                        processor.removeWorker(workSpecId)
                    }
                    Logger.get().debug(
                        Logger.tagWithPrefix("Processor"),
                        WorkProcessor::class.java.simpleName + " " + workSpecId + " executed; reschedule = " + reschedule
                    )
                    // Listeners get the id and flag in list order while the lock is held, and size
                    // is read once before the loop.
                    val listeners = processor.executionListeners
                    val size = listeners.size
                    var index = 0
                    while (index < size) {
                        val listener = listeners[index]
                        index++
                        (listener as ExecutionListener).onExecuted(id, reschedule)
                    }
                }
            }
            11 -> {
                val launcher = receiver as WorkLauncherImpl
                // token must be non-null, while extras may be null and are passed to startWork as
                // they are.
                val token = firstArg as StartWorkToken?
                val extras = secondArg as WorkerParameters.RuntimeExtras?
                (launcher.processor as WorkProcessor).startWork(token!!, extras)
            }
            12 -> {
                val host = receiver as TextActionModeHost
                val callback = firstArg as TextActionCallback?
                val session = secondArg as ActionModeSession
                // Mode type 1 is ActionMode.TYPE_FLOATING. The result is kept on the host, and a
                // null result, meaning no mode started, closes the session.
                val mode = host.view.startActionMode(FloatingActionModeCallback(callback), 1)
                host.actionMode = mode
                if (mode == null) {
                    session.close()
                }
            }
            // Cases 13 to 21 and the default likewise cast their arguments and forward them to
            // myTarget methods, with nothing checked here.
            13 -> (receiver as bb_2).a(firstArg as String?, secondArg as Context?)
            14 -> (receiver as d3_2).c(firstArg as h6_2?, secondArg as Context?)
            15 -> (receiver as i8_2).a(firstArg as s7_2?, secondArg as Context?)
            16 -> j7_2.a(receiver as String?, firstArg as NativeBanner?, secondArg as Context?)
            17 -> j7_2.a(receiver as String?, firstArg as NativePromoBanner?, secondArg as Context?)
            18 -> (receiver as com.my.target.l).a(firstArg as t_2?, secondArg as com.my.target.m?)
            19 -> (receiver as com.my.target.l).b(firstArg as h6_2?, secondArg as Context?)
            20 -> (receiver as lb_2).a(firstArg as Context?, secondArg as h0_2?)
            21 -> m3_2.c(receiver as m3_2?, firstArg as h6_2?, secondArg as Context?)
            else -> (receiver as z1_2).c(firstArg as MyTargetConfig?, secondArg as Context?)
        }
    }
}
