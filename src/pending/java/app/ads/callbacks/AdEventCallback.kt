/*
 * Provides one callback class that implements many unrelated listener, task and database
 * interfaces, so a single object can be passed to each of those APIs. Each instance holds an int
 * type and two untyped payloads, primary and secondary. Each interface method casts those payloads
 * to the types it needs and forwards them, often to a static or instance method of the payload.
 * Where one class serves several uses of the same method (execute, onAdRevenuePaid and a(t_2, m)),
 * type picks the branch. Calling a method on an instance built with payloads of other types fails
 * with ClassCastException.
 */
package app.ads.callbacks

import app.misc.IterationFinishedListener
import app.misc.ListenerEvent
import app.misc.ValueConsumer
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.view.View
import android.view.WindowInsets
import android.widget.FrameLayout
import app.preview.ContextChecks
import app.ads2.ApplovinAdController
import app.ads2.ApplovinRevenueSource
import app.ads2.NativeAdRequest
import app.ads3.PendingFormat
import app.ads3.PlaybackEvents
import ci.MeasuredLayout
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdRevenueListener
import com.applovin.mediation.adapter.listeners.MaxSignalCollectionListener
import com.applovin.mediation.adapters.GoogleMediationAdapter
import com.applovin.mediation.adapters.UnityAdsMediationAdapter
import com.facebook.appevents.v_2
import com.facebook.internal.u_2
import com.facebook.m0_2
import com.facebook.s_2
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.my.target.b_2
import com.my.target.c3
import com.my.target.common.MyTargetActivity
import com.my.target.f1_2
import com.my.target.g7_2
import com.my.target.h3_2
import com.my.target.hc_2
import com.my.target.j0_2
import com.my.target.k_2
import com.my.target.l
import com.my.target.l1_2
import com.my.target.l3_2
import com.my.target.m
import com.my.target.nativeads.NativeAdLoader
import com.my.target.nativeads.NativeBannerAdLoader
import com.my.target.nb_2
import com.my.target.o0_2
import com.my.target.o7_2
import com.my.target.p3_2
import com.my.target.t_2
import com.my.target.v5_2
import com.my.target.w3_2
import com.unity3d.ads.IUnityAdsTokenListener
import com.yandex.div.core.expression.local.ExpressionsRuntimeProvider
import com.yandex.div.core.view2.errors.ErrorCollector
import com.yandex.div.evaluable.StoredValueProvider
import com.yandex.div.internal.widget.tabs.TabTitlesLayoutView
import app.parallax.CompleterTask
import concurrent.CompleterResolver
import concurrent.FutureCompleter
import dh.IntentHandler
import ads2.AdPlacement
import ads2.AdRevenue
import f6.AnalyticsDispatcher
import f6.MetricsCollector
import f6.PlaybackEventTime
import h6.SourceEventDispatcher
import hh.FetchHandler
import hp.ResultProducer
import app.activityresult.ActivityResultHandler
import ic.FileReadyListener
import jc.LoadSlave
import jc.LoadSource
import app.ads.nav.RevenueReporter
import app.di.TextLayout
import app.di.TextSpanRange
import lg.EventUploader
import wallpapers.fluid.effects.SuspendBlock
import app.compose.FixedPlacement
import app.wallpaper.core.BoundsPlacement
import com.google.android.datatransport.Priority
import o6.LoadDataInfo
import o6.MediaSourceListener
import qd.TransportTarget
import r9.AtomicFlagTask
import r9.InlineExecutor
import fentanix.ResultController
import app.text.MeasureContext
import app.text.TextLayoutHolder
import app.text2.RectMath
import td.DropReason
import x5.EventFlags
import x5.PlaybackPlayer
import yd.DatabaseFunction
import yd.LocalEventDatabase
import yd.MetadataEntry
import yd.StoredEvent
import ads6.AdRevenueSink
import ads6.PaidEventSink
import zb.CodelessController
import zd.GuardedSection
import zp.LaunchContexts
import zp.ScopeLaunchers
import zp.TaskScope
import app.ads5.AdmobNativeLoader
import java.io.File
import java.util.HashMap
import java.util.HashSet
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean

/**
 * type is read only by the methods that branch on it; every other method ignores it and depends
 * only on what primary and secondary hold.
 */
class AdEventCallback(
    @JvmField val type: Int,
    @JvmField val primary: Any?,
    @JvmField val secondary: Any?
) : l.b_2, MaxAdRevenueListener, OnUserEarnedRewardListener, IUnityAdsTokenListener,
    OnCompleteListener<Any?>, TabTitlesLayoutView.OnScrollChangedListener, IterationFinishedListener<Any?>,
    ListenerEvent<Any?>, Continuation<Any?, Any?>, FileReadyListener, ValueConsumer<Any?>,
    CompleterResolver<Any?>, ActivityResultHandler<Any?>, StoredValueProvider, GuardedSection<Any?>,
    f1_2.a_2, j0_2.d_2, l1_2, DatabaseFunction<Any?, Any?>, o0_2, NativeAd.OnNativeAdLoadedListener,
    OnPaidEventListener {

    /**
     * Sets type to 14 and stores the executor and producer that attachCompleter casts back out of
     * primary and secondary.
     */
    constructor(executor: Executor, producer: ResultProducer) : this(14, executor, producer)

    fun resolveStoredValue(name: String?): Any? {
        return ExpressionsRuntimeProvider.a(
            primary as ExpressionsRuntimeProvider?,
            secondary as ErrorCollector?,
            name
        )
    }

    override fun a(view: Any?, insets: Any?): Any? {
        return (primary as MyTargetActivity.a_2).a(secondary as FrameLayout?, view as View?, insets as WindowInsets?)
    }

    /**
     * Forwards the load data to the listener, tagged with the window index and media period id
     * taken from the dispatcher in primary.
     */
    override fun accept(value: Any?) {
        val event = primary as SourceEventDispatcher
        val loadData = secondary as LoadDataInfo?
        (value as MediaSourceListener).onMediaLoadData(event.windowIndex, event.mediaPeriodId, loadData)
    }

    /**
     * Builds one batch of stored events for the target, capped at config.loadBatchSize. Events at
     * the target's own priority are loaded first. Any room left is then filled from the other
     * priorities in Priority.values() order. Each event's metadata rows are attached to its record
     * before the list is returned.
     */
    override fun apply(o: Any?): Any? {
        val store = primary as LocalEventDatabase
        val target = secondary as TransportTarget
        val database = o as SQLiteDatabase
        val config = store.config
        val events = store.loadEvents(database, target, config.loadBatchSize)
        for (priority in Priority.values()) {
            if (priority != target.priority) {
                // The remaining room is recomputed after each top-up. With a batch size of 200 and
                // 150 events found at the target priority, the next priority is asked for 50, and
                // the loop stops once the size reaches 200.
                val remaining = config.loadBatchSize - events.size
                if (remaining <= 0) {
                    break
                }
                events.addAll(store.loadEvents(database, target.withPriority(priority), remaining))
            }
        }
        val metadataByEvent = HashMap<Long, MutableSet<MetadataEntry>>()
        // Ids 4, 7 and 9 give the selection "event_id IN (4,7,9)"; no comma follows the last id.
        val builder = StringBuilder("event_id IN (")
        for (i in 0 until events.size) {
            builder.append((events[i] as StoredEvent).id)
            if (i < events.size - 1) {
                builder.append(',')
            }
        }
        val selection = builder.append(')')
        val cursor = database.query(
            "event_metadata", arrayOf("event_id", "name", "value"), selection.toString(),
            null, null, null, null
        )
        try {
            while (cursor.moveToNext()) {
                val eventId = cursor.getLong(0)
                // Rows are grouped into one set per event id, so an event with several metadata
                // rows gets all of them.
                var entries = metadataByEvent[eventId]
                if (entries == null) {
                    entries = HashSet()
                    metadataByEvent[eventId] = entries
                }
                entries.add(MetadataEntry(cursor.getString(1), cursor.getString(2)))
            }
        } finally {
            // Closing in finally releases the cursor even when reading a row throws.
            cursor.close()
        }
        val iterator = events.listIterator()
        while (iterator.hasNext()) {
            val storedEvent = iterator.next() as StoredEvent
            val eventId = storedEvent.id
            // Events without metadata rows stay in the list unchanged.
            if (!metadataByEvent.containsKey(eventId)) {
                continue
            }
            val recordBuilder = storedEvent.record.toBuilder()
            for (entry in metadataByEvent[eventId]!!) {
                recordBuilder.addMetadata(entry.name, entry.value)
            }
            // set swaps the rebuilt event in at the same position, so the batch keeps its priority
            // order.
            iterator.set(StoredEvent(eventId, storedEvent.target, recordBuilder.build()))
        }
        return events
    }

    /**
     * The same cancelled flag goes to both the cancel listener and CompleterTask. The listener is
     * registered before the task is submitted, so a cancellation that comes while the task runs
     * can reach the flag the task holds.
     */
    override fun attachCompleter(completer: FutureCompleter<Any?>): Any? {
        val executor = primary as Executor
        val producer = secondary as ResultProducer
        val cancelled = AtomicBoolean(false)
        completer.addCancelListener(AtomicFlagTask(cancelled, 1), InlineExecutor.INSTANCE)
        executor.execute(CompleterTask(cancelled, completer, producer))
        return kotlin.Unit
    }

    override fun b() {
        (primary as g7_2).b(secondary as k_2?)
    }

    /**
     * Measures the bounding box of a text span in the current layout. A missing layout gives 0 by
     * 0 with FixedPlacement(29), and a range that does not resolve gives 0 by 0 with
     * FixedPlacement(28). Otherwise the width and height come from the int bounds of the span's
     * path; bounds from (10,5) to (110,25) give 100 by 20.
     */
    fun measureBounds(scope: MeasureContext?): MeasuredLayout {
        val holder = primary as TextLayoutHolder
        val range = secondary as TextSpanRange?
        val layout = holder.layoutState.value as TextLayout?
        if (layout == null) {
            return MeasuredLayout(0, 0, FixedPlacement(29), 5)
        }
        val resolved = TextLayoutHolder.resolveRange(range, layout)
        if (resolved == null) {
            return MeasuredLayout(0, 0, FixedPlacement(28), 5)
        }
        val bounds = RectMath.toIntRect(layout.pathForRange(resolved.start, resolved.end).bounds())
        val width = bounds.width()
        val height = bounds.height()
        return MeasuredLayout(width, height, BoundsPlacement(bounds, 14), 5)
    }

    /**
     * Starts the codeless session check only when settings is non-null with g set and m0_2.g.a()
     * returns true. A throw inside the m0_2 block is handed to CrashShield and leaves setupEnabled
     * false, so no check starts. Each nested catch reports the failure against the object whose
     * block threw.
     */
    fun startCodelessCheck() {
        val settings = primary as u_2?
        val applicationId = secondary as String?
        if (sc.CrashShield.isObjectCrashing(CodelessController::class.java)) {
            return
        }
        try {
            var setupEnabled = false
            val codelessEnabled = settings != null && settings.g
            if (!sc.CrashShield.isObjectCrashing(m0_2::class.java)) {
                try {
                    m0_2.a.e()
                    setupEnabled = m0_2.g.a()
                } catch (e: Throwable) {
                    sc.CrashShield.handleThrowable(m0_2::class.java, e)
                }
            }
            if (codelessEnabled && setupEnabled) {
                val controller = CodelessController.INSTANCE
                if (!sc.CrashShield.isObjectCrashing(controller)) {
                    try {
                        // the session check runs only once
                        if (!CodelessController.sessionCheckStarted) {
                            // The flag is set before the task is submitted, so later calls skip
                            // the submit.
                            CodelessController.sessionCheckStarted = true
                            s_2.c().execute(v_2(applicationId, 1))
                        }
                    } catch (e: Throwable) {
                        sc.CrashShield.handleThrowable(controller, e)
                    }
                }
            }
        } catch (e: Throwable) {
            sc.CrashShield.handleThrowable(CodelessController::class.java, e)
        }
    }

    /**
     * For type 18, deletes the given event ids from the events table and skips the SQL entirely
     * when the iterable is empty. For any other type, secondary must be a map of keys to Int
     * counts; each count is widened to Long and recorded as dropped with DropReason.INVALID_PAYLOD
     * against its key. Both branches return null.
     */
    override fun execute(): Any? {
        when (type) {
            18 -> {
                val uploader = primary as EventUploader
                val eventIds = secondary as Iterable<*>
                val store = uploader.eventStore as LocalEventDatabase
                if (eventIds.iterator().hasNext()) {
                    val sql = "DELETE FROM events WHERE _id in " + LocalEventDatabase.toIdList(eventIds)
                    store.openDatabase().compileStatement(sql).execute()
                }
                return null
            }
            else -> {
                val uploader = primary as EventUploader
                for (entry in (secondary as HashMap<*, *>).entries) {
                    val metricsStore = uploader.metricsStore
                    val count = (entry.value as Int).toLong()
                    val key = entry.key as String
                    (metricsStore as LocalEventDatabase).recordDroppedEvent(count, DropReason.INVALID_PAYLOD, key)
                }
                return null
            }
        }
    }

    /**
     * Does nothing when the event time has no media period id. Otherwise the track format, which
     * must be non-null because of the !!, is stored as a pending format for the period's session.
     * Track types 0 and 2 set the video slot, 1 the audio slot and 3 the text slot; any other type
     * is dropped.
     */
    override fun invoke(o: Any?) {
        val eventTime = primary as PlaybackEventTime
        val loadData = secondary as LoadDataInfo
        val collector = o as MetricsCollector
        val periodKey = eventTime.mediaPeriodId
        if (periodKey != null) {
            val format = loadData.trackFormat!!
            val reason = loadData.trackSelectionReason
            val tracker = collector.sessionTracker
            val timeline = eventTime.timeline
            val sessionId = tracker.sessionIdFor(timeline, periodKey)
            val pending = PendingFormat(format, reason, sessionId)
            when (loadData.trackType) {
                0, 2 -> collector.pendingVideoFormat = pending
                1 -> collector.pendingAudioFormat = pending
                3 -> collector.pendingTextFormat = pending
            }
        }
    }

    /**
     * Ignores the result value and launches the block only when the controller's host context
     * passes ContextChecks.isReady.
     */
    override fun onActivityResult(o: Any?) {
        val controller = primary as ResultController
        val scope = secondary as TaskScope
        if (ContextChecks.isReady(controller.host.context)) {
            ScopeLaunchers.launchDefault(scope, LaunchContexts.DETACHED, null, SuspendBlock(controller, null, 19), 2)
        }
    }

    /**
     * Type 2 reports through the ApplovinRevenueSource in primary; any other type logs through the
     * ApplovinAdController. In both branches the revenue is scaled by 1,000,000 and truncated by
     * toLong, so a revenue of 0.0025 is sent as 2500 with currency "USD".
     */
    override fun onAdRevenuePaid(ad: MaxAd) {
        when (type) {
            2 -> {
                val provider: RevenueReporter = primary as ApplovinRevenueSource
                val format_p = secondary as AdPlacement?
                val format: String = ad.adUnitId
                val source = "Applovin " + ad.networkName
                val revenue = (ad.revenue * 1000000).toLong()
                provider.reportRevenue(format_p, AdRevenue(format, source, revenue, "USD"))
            }
            else -> {
                val provider: AdRevenueSink = primary as ApplovinAdController
                val format_p = secondary as AdPlacement?
                val format: String = ad.adUnitId
                val source = "Applovin " + ad.networkName
                val revenue = (ad.revenue * 1000000).toLong()
                provider.logRevenue(format_p, AdRevenue(format, source, revenue, "USD"))
            }
        }
    }

    /**
     * Completes with the stored intent whatever the task outcome; the task's result and any
     * failure are not read.
     */
    override fun onComplete(task: Task<Any?>) {
        (primary as IntentHandler).complete(secondary as Intent?)
    }

    override fun onNativeAdLoaded(ad: NativeAd) {
        val provider = primary as AdmobNativeLoader?
        AdmobNativeLoader.handleNativeAdLoaded(provider, secondary as NativeAdRequest?, ad)
    }

    /**
     * The source name falls back to "Unknown" when the response has no loaded adapter info, so the
     * label is always "Admob " plus a name. The value is passed on already in micros with the
     * currency from AdValue, and every event uses the same fixed ad unit string instead of an id
     * read from the ad.
     */
    override fun onPaidEvent(adValue: AdValue) {
        val ad: NativeAd = primary as NativeAd
        val provider: PaidEventSink = secondary as AdmobNativeLoader
        val rawSource: String? = ad.responseInfo?.loadedAdapterResponseInfo?.adSourceName
        val safeSource: String = if (rawSource != null) {
            rawSource
        } else {
            "Unknown"
        }
        val source = "Admob $safeSource"

        provider.logPaidEvent(
            AdRevenue(
                "ca-app-pub-0000000000000000/0000000000",
                source,
                adValue.valueMicros,
                adValue.currencyCode
            )
        )
    }

    override fun onUnityAdsTokenReady(token: String?) {
        val primary: UnityAdsMediationAdapter? = primary as UnityAdsMediationAdapter?
        val secondary = secondary as MaxSignalCollectionListener?
        UnityAdsMediationAdapter.a(primary, secondary, token)
    }

    override fun onUserEarnedReward(rewardItem: RewardItem) {
        GoogleMediationAdapter.a(primary as GoogleMediationAdapter?, secondary as String?, rewardItem)
    }

    /**
     * Continues the fetch with 0L and the header map in secondary.
     */
    override fun then(task: Task<Any?>): Any? {
        return (primary as FetchHandler).continueFetch(task, 0L, secondary as HashMap<String, String>?)
    }

    override fun a() {
        (primary as hc_2).d(secondary as String?)
    }

    /**
     * The source and file are stored before onLoaded runs, so the callback sees both. With no
     * onLoaded set, the values are only stored.
     */
    override fun onFileReady(file: File) {
        val slave = primary as LoadSlave
        val source = secondary as LoadSource?
        slave.source = source
        slave.file = file
        val onLoaded = slave.onLoaded
        if (onLoaded != null) {
            onLoaded.run()
        }
    }

    /**
     * type 0 sends the result to the NativeAdLoader in primary, type 1 to the static
     * NativeBannerAdLoader.a, and type 20 to c3.b. Any other type goes to l3_2.b. The result is
     * cast to the type that each target expects.
     */
    override fun a(result: t_2?, reason: m?) {
        when (type) {
            0 -> (primary as NativeAdLoader).a(secondary as l?, result as o7_2?, reason)
            1 -> NativeBannerAdLoader.a(primary as NativeBannerAdLoader?, secondary as l?, result as o7_2?, reason)
            20 -> (primary as c3).b(secondary as w3_2?, result as h3_2?, reason)
            else -> (primary as l3_2).b(secondary as v5_2?, result as p3_2?, reason)
        }
    }

    override fun a(o: Any?) {
        (primary as nb_2).a(secondary as nb_2.a_2?, o as b_2?)
    }

    /**
     * Wraps the flags together with the dispatcher's event times into PlaybackEvents and hands
     * them, with the player, to the collector passed in.
     */
    override fun onIterationFinished(o: Any?, flags: EventFlags) {
        val dispatcher = primary as AnalyticsDispatcher
        val player = secondary as PlaybackPlayer?
        val events = PlaybackEvents(flags, dispatcher.eventTimes)
        (o as MetricsCollector).onEvents(player, events)
    }
}
