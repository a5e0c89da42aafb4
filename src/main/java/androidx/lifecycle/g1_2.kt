/*
 * A multi-role object whose integer field b, set by each constructor, selects what it does, while
 * c, d and e hold that role's state. The roles include a WebVTT cue index, a transport-stream
 * section reader, ad-network load listeners, a paging load-state store backed by a state flow, a
 * push-notification builder, a line reader with a pushback queue, constraint-layout measurement
 * helpers, an audio processor chain and a build-id property builder. Methods cast c, d and e to
 * the types their role expects, so calling a method meant for another role fails with a
 * ClassCastException. Some roles need a setup call first, such as init before consume, or y, A and
 * z before l.
 */
package androidx.lifecycle

import ads.LoadCallback
import ads.MaxAdWrapper
import android.app.ActivityManager
import android.app.KeyguardManager
import android.app.NotificationManager
import android.content.ClipDescription
import android.content.Context
import android.graphics.Bitmap
import android.location.LocationManager
import android.media.AudioTrack
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import android.widget.FrameLayout
import appcontext.ContextModule
import async.PendingContinuation
import base.UnitValue
import callbacks.Action
import callbacks.Mapper
import androidx.media3.exoplayer.audio.AudioCapabilitiesReceiver
import collection.ObjectList
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.common.util.PlatformVersion
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.FirebaseMessagingService
import com.yandex.mobile.ads.banner.BannerAdEventListener
import com.yandex.mobile.ads.common.AdRequestError
import com.yandex.mobile.ads.common.ImpressionData
import com.yandex.mobile.ads.interstitial.InterstitialAd
import com.yandex.mobile.ads.interstitial.InterstitialAdLoadListener
import com.yandex.mobile.ads.nativeads.NativeAd
import com.yandex.mobile.ads.nativeads.NativeAdLoadListener
import com.yandex.mobile.ads.nativeads.template.NativeBannerView
import com.yandex.mobile.ads.rewarded.RewardedAd
import com.yandex.mobile.ads.rewarded.RewardedAdLoadListener
import common.Format
import common.MimeTypes
import compat.BigPictureStyle
import androidx.core.app.NotificationCompat
import component.ContextComponent
import component.PrimaryDependency
import component.SecondaryDependency
import constraint.Widget
import constraint.WidgetContainer
import display.DisplayInfo
import extractor.ExtractorOutput
import extractor.TrackOutput
import flow.ReadonlyStateFlow
import flow.StateFlowImpl
import flow.StateFlows
import impression.ImpressionDataMapper
import inject.Provider
import inputmethod.InputContentInfoImpl
import install.InstallSettings
import jobs.SerialJob
import lambdas.StateLambda
import launch.ResultRequest
import layoutstate.FloatState
import measurer.Measurer
import measuring.Measure
import media.Assertions
import media.ParsableByteArray
import media.TaskRunnable
import media.TimestampAdjuster
import media.Util
import messaging.NotificationParams
import notification.ImageDownload
import notification.NotificationBuilder
import app.paging2.CombinedLoadStates
import paging.LoadError
import paging.LoadState
import paging.LoadStates
import paging.LoadType
import paging.Loading
import paging.NotLoading
import processing.AudioFormat
import processing.AudioProcessor
import androidx.media3.common.audio.SonicAudioProcessor
import referrer.ReferrerTracker
import report.BuildIdInfo
import report.ValueHolder
import result.ActivityResult
import result.ActivityResultCallback
import resume.ResumeUtils
import runtime.Handle
import sink.RoutingChangedListener
import androidx.media3.exoplayer.audio.SilenceSkippingAudioProcessor
import sorting.MultiComparator
import store.Dependency
import subtitle.Subtitle
import tasks.SerialTask
import text.Cue
import ts.SectionPayloadReader
import ts.TrackIdGenerator
import twilight.TwilightState
import ui.HostActivity
import webvtt.WebvttCueInfo
import yandexads.YandexBannerAd
import yandexads.YandexInterstitialAd
import yandexads.YandexNativeAd
import yandexads.YandexRewardedAd
import java.io.BufferedReader
import java.io.IOException
import java.net.MalformedURLException
import java.net.URL
import java.nio.ByteBuffer
import java.util.ArrayDeque
import java.util.Arrays
import java.util.Collections
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.ExecutionException
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import org.json.JSONException
import org.json.JSONObject

class g1_2 : InputContentInfoImpl, MaxAdListener, Provider, com.facebook.internal.k0_2, BannerAdEventListener,
    InterstitialAdLoadListener, NativeAdLoadListener, RewardedAdLoadListener, Subtitle, SectionPayloadReader,
    ActivityResultCallback, InstallReferrerStateListener {

    /**
     * Selects the role. h, onAdFailedToLoad and toString branch on it, and each constructor fixes
     * it for the object's lifetime.
     */
    @JvmField
    val b: Int

    /**
     * Primary slot. Its type depends on b, for example the cue list, the track Format, the ad
     * wrapper or the refresh load state.
     */
    @JvmField
    var c: Any? = null

    /**
     * Secondary slot. Depending on b it holds, for example, the timestamp adjuster, the success
     * LoadCallback, the pending task queue or the prepend state.
     */
    @JvmField
    var d: Any? = null

    /**
     * Tertiary slot. Depending on b it holds, for example, the sorted event times, the failure
     * LoadCallback, the buffered line or the append state.
     */
    @JvmField
    var e: Any? = null

    /**
     * Used by roles whose caller supplies all three slots. The ad listeners read the wrapper from
     * c, call the LoadCallback in d on success and call the one in e on failure.
     */
    constructor(type: Int, first: Any?, second: Any?, third: Any?) {
        b = type
        c = first
        d = second
        e = third
    }

    /**
     * Sets only b; c, d and e stay null until setters such as y, A, z or x fill them.
     */
    constructor(type: Int, flag: Boolean) {
        b = type
    }

    /**
     * Role 17 with all three slots left null.
     */
    constructor(flag: Boolean) {
        b = 17
    }

    /**
     * The no-argument Handler binds to the calling thread's Looper, so this must run on a thread
     * that has one. u posts lifecycle runnables to it.
     */
    constructor(owner: e0_2) {
        b = 0
        c = d0_2(owner)
        d = Handler()
    }

    /**
     * Role 11 WebVTT index. d holds a start/end pair per cue in list order, and e holds every time
     * sorted as event times. Example: cues (0,2000) and (1000,3000) give d = [0,2000,1000,3000]
     * and e = [0,1000,2000,3000]. The copy is taken before sorting so that d keeps its pairing.
     */
    constructor(cueInfos: ArrayList<*>) {
        b = 11
        c = Collections.unmodifiableList(ArrayList(cueInfos))
        d = LongArray(cueInfos.size * 2)
        for (i in 0 until cueInfos.size) {
            val cueInfo = cueInfos[i] as WebvttCueInfo
            val startIndex = i * 2
            val cueTimesUs = d as LongArray
            cueTimesUs[startIndex] = cueInfo.startTimeUs
            cueTimesUs[startIndex + 1] = cueInfo.endTimeUs
        }
        val cueTimesUs = d as LongArray
        val sortedTimesUs = Arrays.copyOf(cueTimesUs, cueTimesUs.size)
        e = sortedTimesUs
        Arrays.sort(sortedTimesUs)
    }

    /**
     * With type 24, c is the name printed by toString, and d and e both start at the same empty
     * ValueHolder, which acts as the list head. Any other type builds the track Format for the
     * section reader: an MPEG-TS container with the given sample MIME type, where a null text
     * throws.
     */
    constructor(text: String?, type: Int) {
        b = type
        when (type) {
            24 -> {
                val holder = ValueHolder(11, false)
                d = holder
                e = holder
                this.c = text
            }
            else -> {
                val builder = androidx.media3.common.Format.Builder()
                builder.setContainerMimeType(MimeTypes.normalizeMimeType("video/mp2t"))
                builder.setSampleMimeType(MimeTypes.normalizeMimeType(text!!))
                this.c = builder.build()
            }
        }
    }

    /**
     * Types 19 and 29 build the same serial runner: a single-thread pool with an unbounded queue,
     * pending tasks in d and the running task in e. Type 27 pairs a listener list with a state
     * flow that starts null and its read-only view. Type 28 starts refresh, prepend and append as
     * NotLoading(false). Any other type holds a NaN FloatState and an ObjectList.
     */
    constructor(type: Int) {
        b = type
        when (type) {
            19 -> {
                d = ArrayDeque<Any?>()
                e = null
                val queue = LinkedBlockingQueue<Runnable>()
                this.c = ThreadPoolExecutor(1, 1, 1L, TimeUnit.SECONDS, queue)
            }
            25 -> this.c = null
            27 -> {
                this.c = CopyOnWriteArrayList<Any?>()
                val stateFlow = StateFlows.create(null)
                d = stateFlow
                e = ReadonlyStateFlow(stateFlow)
            }
            28 -> {
                val incomplete = NotLoading(false)
                this.c = incomplete
                d = incomplete
                e = incomplete
            }
            29 -> {
                d = ArrayDeque<Any?>()
                e = null
                val queue = LinkedBlockingQueue<Runnable>()
                this.c = ThreadPoolExecutor(1, 1, 1L, TimeUnit.SECONDS, queue)
            }
            else -> {
                val floatState = FloatState()
                floatState.value = Float.NaN
                this.c = floatState
                d = ObjectList()
            }
        }
    }

    /**
     * Role 12 notification display. q uses the executor to download the image, and uses the
     * service as the Context for system services.
     */
    constructor(service: FirebaseMessagingService, params: NotificationParams, executor: ExecutorService) {
        b = 12
        this.c = executor
        this.d = service
        e = params
    }

    /**
     * Role 23. p creates this with the application context, and e starts as a fresh TwilightState.
     */
    constructor(context: Context, locationManager: LocationManager?) {
        b = 23
        e = TwilightState()
        this.c = context
        this.d = locationManager
    }

    /**
     * Role 18. c is filled by D with match-constraint widgets, d is a Measure reused by every call
     * to s, and e is the container laid out by C.
     */
    constructor(container: WidgetContainer) {
        b = 18
        c = ArrayList<Any?>()
        d = Measure()
        e = container
    }

    constructor(audioProcessors: Array<AudioProcessor>) {
        b = 15
        val silenceSkippingProcessor = SilenceSkippingAudioProcessor()
        // The processor's constructor sets speed and pitch 1.0, unset formats, empty buffers and
        // no pending output sample rate.
        val sonicProcessor = SonicAudioProcessor()
        sonicProcessor.setSpeed(1.0f)
        sonicProcessor.setPitch(1.0f)
        // The chain is the caller's processors followed by silence skipping and then sonic.
        // Example: 3 processors give an array of 5, with silence skipping at index 3 and sonic at
        // index 4. d and e keep direct references to the two added processors.
        val processors = arrayOfNulls<AudioProcessor>(audioProcessors.size + 2)
        c = processors
        System.arraycopy(audioProcessors, 0, processors, 0, audioProcessors.size)
        d = silenceSkippingProcessor
        e = sonicProcessor
        processors[audioProcessors.size] = silenceSkippingProcessor
        processors[audioProcessors.size + 1] = sonicProcessor
    }

    /**
     * Role 26, which stores the three values as given.
     */
    constructor(action: Action, dependency: Dependency, handle: Handle) {
        b = 26
        this.c = action
        this.d = dependency
        e = handle
    }

    /**
     * Role 21 line reader. Lines queued in d are returned before the reader in c is read, and e
     * holds the line peeked by r.
     */
    constructor(pending: ArrayDeque<*>, reader: BufferedReader) {
        b = 21
        this.d = pending
        this.c = reader
    }

    /**
     * Routing callbacks are delivered on the calling thread's Looper, and the !! throws if that
     * thread has none. The listener is kept in e.
     */
    constructor(audioTrack: AudioTrack, capabilitiesReceiver: AudioCapabilitiesReceiver) {
        b = 16
        this.c = audioTrack
        this.d = capabilitiesReceiver
        e = RoutingChangedListener(this)
        val handler = Handler(Looper.myLooper()!!)
        audioTrack.addOnRoutingChangedListener(e as RoutingChangedListener, handler)
    }

    /**
     * Part of the build-id builder together with y and z. A null value is rejected here rather
     * than later in l.
     */
    fun A(libraryName: String?) {
        if (libraryName == null) {
            throw NullPointerException("Null libraryName")
        }
        this.d = libraryName
    }

    /**
     * Builds a snapshot from c, d and e in the same refresh, prepend and append order that v
     * stores them in.
     */
    fun B(): LoadStates {
        return LoadStates(c as LoadState, d as LoadState, e as LoadState)
    }

    /**
     * Clears the container's minimum width and height while the new size is applied, then restores
     * them with negative minimums clamped to 0, for example -5 is restored as 0. Afterwards it
     * lays out the container held in e with the given pass.
     */
    fun C(container: WidgetContainer, pass: Int, width: Int, height: Int) {
        val minWidth = container.minWidth
        val minHeight = container.minHeight
        container.minWidth = 0
        container.minHeight = 0
        container.setWidth(width)
        container.setHeight(height)
        if (minWidth < 0) {
            container.minWidth = 0
        } else {
            container.minWidth = minWidth
        }
        if (minHeight < 0) {
            container.minHeight = 0
        } else {
            container.minHeight = minHeight
        }
        val layoutContainer = e as WidgetContainer
        layoutContainer.pass = pass
        layoutContainer.layout()
    }

    /**
     * Rebuilds the list in c from scratch with every child whose horizontal or vertical behaviour
     * is 3, then flags the dependency graph for rebuilding so that the next measure sees the
     * change.
     */
    fun D(container: WidgetContainer) {
        @Suppress("UNCHECKED_CAST")
        val variableDimensionWidgets = this.c as ArrayList<Any?>
        variableDimensionWidgets.clear()
        val size = container.children.size
        for (i in 0 until size) {
            val widget = container.children.get(i) as Widget
            val behaviors = widget.dimensionBehaviors
            // 3 is the match-constraint dimension behaviour
            if (behaviors[0] == 3 || behaviors[1] == 3) {
                variableDimensionWidgets.add(widget)
            }
        }
        container.dependencyGraph.needBuildGraph = true
    }

    /**
     * Throws until init has stored the adjuster. Each section is written as one whole sample.
     */
    override fun consume(data: ParsableByteArray) {
        Assertions.checkStateNotNull(this.d as TimestampAdjuster?)
        val deviceInfo = Util.DEVICE_DEBUG_INFO
        val adjuster = this.d as TimestampAdjuster
        // -9223372036854775807L marks an unset time: the last adjusted time, or the first sample's
        // time while nothing was adjusted yet
        val sampleTimestampUs = synchronized(adjuster) {
            adjuster.lastAdjustedTimestampUs
        }
        val offsetAdjuster = this.d as TimestampAdjuster
        val timestampOffsetUs = synchronized(offsetAdjuster) {
            offsetAdjuster.timestampOffsetUs
        }
        // Sections that arrive before both the last adjusted time and the offset are known are
        // dropped without output.
        if (sampleTimestampUs != -9223372036854775807L && timestampOffsetUs != -9223372036854775807L) {
            val format = this.c as Format
            // The Format is re-sent only when the offset changes, so the track always carries the
            // current subsample offset.
            if (timestampOffsetUs != format.subsampleOffsetUs) {
                val builder = format.buildUpon()
                builder.setSubsampleOffsetUs(timestampOffsetUs)
                val updatedFormat = builder.build()
                this.c = updatedFormat
                (e as TrackOutput).format(updatedFormat)
            }
            // The whole remaining payload becomes one sample with flags 1, timed at the adjuster's
            // last adjusted time.
            val sampleSize = data.bytesLeft()
            (e as TrackOutput).sampleData(data, sampleSize, 0)
            (e as TrackOutput).sampleMetadata(sampleTimestampUs, 1, sampleSize, 0, null)
        }
    }

    /**
     * Must run before consume. It stores the adjuster, creates the output track and announces the
     * initial Format held in c.
     */
    override fun init(timestampAdjuster: TimestampAdjuster, extractorOutput: ExtractorOutput, idGenerator: TrackIdGenerator) {
        this.d = timestampAdjuster
        // trackId throws while the generator has no id yet.
        idGenerator.generateNewId()
        val output = extractorOutput.track(idGenerator.trackId, 5)
        e = output
        output.format(c as Format)
    }

    /**
     * For the content-info role, c holds the content Uri, d the description and e the link Uri,
     * and no platform object is wrapped.
     */
    override fun getInputContentInfo(): Any? {
        return null
    }

    override fun getContentUri(): Uri? {
        return c as Uri?
    }

    override fun requestPermission() {}

    /**
     * Copies the JSON "id" into the bundle and passes it to the handler together with e. A null
     * JSON stores a null id. A JSONException turns into an error result whose message is "Caught
     * exception" joined by ": " to the exception message when one is present.
     */
    override fun f(json: JSONObject?) {
        val bundle = this.c as Bundle
        val handler = this.d as com.facebook.login.k_2
        try {
            bundle.putString("com.facebook.platform.extra.USER_ID", json?.getString("id"))
            handler.p(e as com.facebook.login.n_2, bundle)
        } catch (exception: JSONException) {
            val client = handler.h()
            val request = handler.h().h
            val message = exception.message
            val parts = ArrayList<String>()
            parts.add("Caught exception")
            if (message != null) {
                parts.add(message)
            }
            val joined = TextUtils.join(": ", parts)
            client.g(com.facebook.login.o_2(request, 3, null, joined, null))
        }
    }

    override fun getLinkUri(): Uri? {
        return e as Uri?
    }

    /**
     * A cue is active when start <= timeUs < end, so the end time is exclusive. Example: at t =
     * 1000, a cue spanning [0,1000) is excluded and one spanning [500,2000) is included. Cues with
     * a set line come first in the result.
     */
    override fun getCues(timeUs: Long): List<Cue> {
        val cueInfos = this.c as List<*>
        val cues = ArrayList<Cue>()
        val unsetLineCueInfos = ArrayList<WebvttCueInfo>()
        for (i in 0 until cueInfos.size) {
            val cueTimesUs = this.d as LongArray
            val startIndex = i * 2
            if (cueTimesUs[startIndex] <= timeUs) {
                if (timeUs < cueTimesUs[startIndex + 1]) {
                    val cueInfo = cueInfos[i] as WebvttCueInfo
                    val cue = cueInfo.cue
                    // -3.4028235E38f marks an unset line
                    if (cue.line == -3.4028235E38f) {
                        unsetLineCueInfos.add(cueInfo)
                    } else {
                        cues.add(cue)
                    }
                }
            }
        }
        // Cues without a line are ordered by the comparator and then given lines -1, -2 and so on
        // in that order, using line type 1, so that overlapping cues get distinct lines.
        Collections.sort(unsetLineCueInfos, MultiComparator(5))
        for (i in 0 until unsetLineCueInfos.size) {
            val cue = unsetLineCueInfos[i].cue
            cues.add(cue.buildUpon().setLine((-1 - i).toFloat(), 1).build())
        }
        return cues
    }

    override fun getDescription(): ClipDescription? {
        return d as ClipDescription?
    }

    /**
     * Indexes the sorted times in e. An index outside 0 until size throws
     * IllegalArgumentException.
     */
    override fun getEventTime(index: Int): Long {
        val eventTimesUs = e as LongArray
        Assertions.checkArgument(index >= 0)
        Assertions.checkArgument(index < eventTimesUs.size)
        return eventTimesUs[index]
    }

    override fun getEventTimeCount(): Int {
        return (e as LongArray).size
    }

    /**
     * Finds the first event time strictly after timeUs. Example: with e = [0,1000,2000,3000], t =
     * 1000 gives 2, and t = 3000 runs past the end and returns -1.
     */
    override fun getNextEventTimeIndex(timeUs: Long): Int {
        val eventTimesUs = e as LongArray
        val index = Util.binarySearchCeil(eventTimesUs, timeUs, false, false)
        if (index < eventTimesUs.size) {
            return index
        }
        return -1
    }

    /**
     * Takes the next queued task and starts it on the single-thread pool. e is left null when the
     * queue is empty, which marks the runner as idle.
     */
    fun h() {
        when (b) {
            19 -> {
                val task = (d as ArrayDeque<*>).poll() as SerialTask?
                e = task
                task?.executeOnExecutor(c as ThreadPoolExecutor)
            }
            else -> {
                val task = (d as ArrayDeque<*>).poll() as SerialJob?
                e = task
                task?.executeOnExecutor(c as ThreadPoolExecutor)
            }
        }
    }

    /**
     * Reports the error the same way f reports a JSONException, with the error message appended
     * when it is non-null.
     */
    override fun j(error: com.facebook.n_2?) {
        val handler: com.facebook.login.t_2 = this.d as com.facebook.login.k_2
        val client = handler.h()
        val request = handler.h().h
        val message = error?.message
        val parts = ArrayList<String>()
        parts.add("Caught exception")
        if (message != null) {
            parts.add(message)
        }
        val joined = TextUtils.join(": ", parts)
        client.g(com.facebook.login.o_2(request, 3, null, joined, null))
    }

    /**
     * Returns a BuildIdInfo only when all three properties are set. Otherwise the message lists
     * each missing one, for example " libraryName buildId" when only arch was set.
     */
    fun l(): BuildIdInfo {
        val arch = this.c as String?
        if (arch != null) {
            val libraryName = this.d as String?
            if (libraryName != null) {
                val buildId = e as String?
                if (buildId != null) {
                    return BuildIdInfo(arch, libraryName, buildId)
                }
            }
        }
        val builder = StringBuilder()
        if ((this.c as String?) == null) {
            builder.append(" arch")
        }
        if ((this.d as String?) == null) {
            builder.append(" libraryName")
        }
        if ((e as String?) == null) {
            builder.append(" buildId")
        }
        throw IllegalStateException(
            com.google.android.gms.ads.internal.util.client.a_2.m(builder, "Missing required properties:")
        )
    }

    /**
     * A compare-and-set loop. If another thread changes the state between the read and the write,
     * the transform runs again on the fresh value. An unchanged result returns early, without
     * writing or notifying. After a successful write, every listener in c receives the non-null
     * new state.
     */
    fun n(transform: Mapper) {
        val stateFlow = this.d as StateFlowImpl
        var previous: Any?
        var newState: CombinedLoadStates?
        do {
            val value = stateFlow.value
            previous = value
            val current = value as CombinedLoadStates?
            newState = transform.invoke(current) as CombinedLoadStates?
            if (current == newState) {
                return
            }
        } while (!stateFlow.compareAndSet(previous, newState))
        if (newState != null) {
            for (listener in c as CopyOnWriteArrayList<*>) {
                (listener as Mapper).invoke(newState)
            }
        }
    }

    /**
     * Ordinals 0, 1 and 2 map to c, d and e, and any other ordinal throws.
     */
    fun o(loadType: LoadType): LoadState {
        val ordinal = loadType.ordinal
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    throw NoWhenBranchMatchedException()
                }
                return e as LoadState
            }
            return d as LoadState
        }
        return c as LoadState
    }

    /**
     * Any result code other than 0 counts as success. The request is unregistered first, and a
     * cancelled result finishes the host. The continuation is resumed with Unit in both cases.
     */
    override fun onActivityResult(o: Any?) {
        val result = o as ActivityResult
        val isOk = result.resultCode != 0
        val request = this.c as ResultRequest
        request.registry.unregister(request)
        if (!isOk) {
            (d as HostActivity).finish()
        }
        ResumeUtils.resume(e as PendingContinuation, UnitValue.INSTANCE)
    }

    override fun onAdClicked(ad: MaxAd) {
    }

    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
    }

    override fun onAdDisplayed(ad: MaxAd) {
    }

    /**
     * b chooses the wrapper: 7 is banner, 8 is interstitial, 9 is native and any other value is
     * rewarded. The failure text looks like "Code: 2, Message: ...", and the failure callback in e
     * runs after the wrapper is told.
     */
    override fun onAdFailedToLoad(error: AdRequestError) {
        when (b) {
            7 -> {
                (this.c as YandexBannerAd).onLoadFailed("Code: ${error.code}, Message: ${error.description}")
                (e as LoadCallback).invoke()
            }
            8 -> {
                (this.c as YandexInterstitialAd).onLoadFailed("Code: ${error.code}, Message: ${error.description}")
                (e as LoadCallback).invoke()
            }
            9 -> {
                (this.c as YandexNativeAd).onLoadFailed("Code: ${error.code}, Message: ${error.description}")
                (e as LoadCallback).invoke()
            }
            else -> {
                // Only the rewarded wrapper has its previous ad cleared on failure.
                val rewarded = this.c as YandexRewardedAd
                rewarded.ad = null
                rewarded.onLoadFailed("Code: ${error.code}, Message: ${error.description}")
                (e as LoadCallback).invoke()
            }
        }
    }

    override fun onAdHidden(ad: MaxAd) {
    }

    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
        (c as MaxAdWrapper).onLoadFailed("Code: ${error.code}, Message: ${error.message}")
        (e as LoadCallback).invoke()
    }

    /**
     * Stores the ad, makes the wrapper its event listener and binds it to the banner view sized -1
     * by -1 (match parent). The wrapper is marked loaded before the success callback in d runs.
     */
    override fun onAdLoaded(nativeAd: NativeAd) {
        val nativeWrapper = c as YandexNativeAd
        nativeWrapper.ad = nativeAd
        val bannerView: NativeBannerView = nativeWrapper.bannerView
        nativeAd.setNativeAdEventListener(nativeWrapper)
        bannerView.setAd(nativeAd)
        bannerView.layoutParams = FrameLayout.LayoutParams(-1, -1)
        nativeWrapper.onLoaded()
        (d as LoadCallback).invoke()
    }

    /**
     * A repeat impression is reported before the flag is set, so the first impression is not
     * counted as a repeat. The flag stays set even when the impression data cannot be mapped to
     * revenue, and in that case nothing is tracked.
     */
    override fun onImpression(data: ImpressionData?) {
        val banner = c as YandexBannerAd
        if (banner.impressionTracked) {
            banner.onRepeatedImpression()
        }
        banner.impressionTracked = true
        val revenue = ImpressionDataMapper.map(data)
        if (revenue == null) {
            return
        }
        banner.trackImpression(revenue)
    }

    override fun onInstallReferrerServiceDisconnected() {
        (c as InstallReferrerClient).endConnection()
    }

    /**
     * The work runs off the calling thread. shutdown lets the already submitted task finish and
     * then lets the thread exit.
     */
    override fun onInstallReferrerSetupFinished(responseCode: Int) {
        val params = ReferrerTracker.params
        val executor = Executors.newSingleThreadExecutor()
        executor.execute(com.google.android.material.datepicker.g_2(this, responseCode, 1))
        executor.shutdown()
    }

    override fun onLeftApplication() {}

    override fun onReturnedToApplication() {}

    /**
     * Returns false only when the app's process is in the foreground and the keyguard is not
     * restricting input, which leaves the message to the caller. Otherwise it shows the
     * notification, or skips it when "gcm.n.noui" is set, and returns true.
     */
    fun q(): Boolean {
        if ((e as NotificationParams).getBoolean("gcm.n.noui")) {
            return true
        }
        val service: Context = d as FirebaseMessagingService
        if (!(service.getSystemService("keyguard") as KeyguardManager).inKeyguardRestrictedInputMode()) {
            if (!PlatformVersion.isAtLeastLollipop()) {
                SystemClock.sleep(10L)
            }
            val myPid = android.os.Process.myPid()
            val runningAppProcesses = (service.getSystemService("activity") as ActivityManager).runningAppProcesses
            // A null process list counts as background, so the notification is shown.
            if (runningAppProcesses != null) {
                for (info in runningAppProcesses) {
                    if (info.pid == myPid) {
                        // 100 is the foreground importance
                        if (info.importance == 100) {
                            return false
                        }
                        // The app's own process was found but is not in the foreground, so no
                        // further entries are checked.
                        break
                    }
                }
            }
        }
        val imageUrl = (e as NotificationParams).getString("gcm.n.image")
        val empty = TextUtils.isEmpty(imageUrl)
        var imageDownload: ImageDownload? = null
        // A malformed image URL is logged and the notification is shown without an image.
        if (!empty) {
            try {
                imageDownload = ImageDownload(URL(imageUrl))
            } catch (exception: MalformedURLException) {
                Log.w("FirebaseMessaging", "Not downloading image, bad URL: $imageUrl")
            }
        }
        // The download is submitted before the notification is built, so it runs while the builder
        // is prepared.
        if (imageDownload != null) {
            val executor = this.c as ExecutorService
            val source = TaskCompletionSource<Bitmap>()
            imageDownload.future = executor.submit(TaskRunnable(29, imageDownload, source))
            imageDownload.task = source.task
        }
        val notificationInfo: DisplayInfo = NotificationBuilder.createNotificationInfo(
            d as FirebaseMessagingService,
            e as NotificationParams
        )
        val builder = notificationInfo.builder as NotificationCompat.Builder
        if (imageDownload != null) {
            try {
                // Waits at most 5 seconds. Any failure leaves the notification without the picture
                // instead of dropping it.
                val bitmap = Tasks.await(Preconditions.checkNotNull(imageDownload.task), 5L, TimeUnit.SECONDS) as Bitmap?
                builder.setLargeIcon(bitmap)
                val style = BigPictureStyle(0)
                style.bigPicture(bitmap)
                style.clearLargeIcon()
                builder.setStyle(style)
            } catch (exception: ExecutionException) {
                Log.w("FirebaseMessaging", "Failed to download image: " + exception.cause)
            } catch (exception: InterruptedException) {
                Log.w("FirebaseMessaging", "Interrupted while downloading image, showing notification without it")
                // The download is closed and the thread's interrupt flag is restored, so callers
                // further up still see the interrupt.
                imageDownload.close()
                Thread.currentThread().interrupt()
            } catch (exception: TimeoutException) {
                Log.w("FirebaseMessaging", "Failed to download image in time, showing notification without it")
                imageDownload.close()
            }
        }
        if (Log.isLoggable("FirebaseMessaging", 3)) {
            Log.d("FirebaseMessaging", "Showing notification")
        }
        ((d as FirebaseMessagingService).getSystemService("notification") as NotificationManager)
            .notify(notificationInfo.tag as String?, 0, (notificationInfo.builder as NotificationCompat.Builder).build())
        return true
    }

    /**
     * Works like hasNext. A line already peeked into e counts as available. Otherwise a queued
     * line is taken as is, or lines are read and trimmed of characters <= ' ' until a non-blank
     * one appears. End of stream returns false with e left null.
     */
    @Throws(IOException::class)
    fun r(): Boolean {
        val pending = this.d as ArrayDeque<*>
        if ((e as String?) == null) {
            if (!pending.isEmpty()) {
                val queued = pending.poll() as String
                e = queued
                return true
            }
            var line: String
            do {
                val read = (this.c as BufferedReader).readLine()
                e = read
                if (read == null) {
                    return false
                }
                line = read.trim { it <= ' ' }
                e = line
            } while (line.isEmpty())
        }
        return true
    }

    /**
     * Loads the shared Measure from the widget, runs the measurer and copies the measured size and
     * baseline back to the widget. The strategy is reset to 0 afterwards. Returns whether a solver
     * pass is still needed.
     */
    fun s(measureStrategy: Int, widget: Widget, measurer: Measurer): Boolean {
        val measure = this.d as Measure
        val behaviors = widget.dimensionBehaviors
        val resolvedDefaults = widget.resolvedMatchConstraintDefault
        measure.horizontalBehavior = behaviors[0]
        measure.verticalBehavior = behaviors[1]
        measure.horizontalDimension = widget.getWidth()
        measure.verticalDimension = widget.getHeight()
        measure.measuredNeedsSolverPass = false
        measure.measureStrategy = measureStrategy
        val horizontalMatchConstraints = measure.horizontalBehavior == 3
        val verticalMatchConstraints = measure.verticalBehavior == 3
        val horizontalUseRatio = horizontalMatchConstraints && widget.dimensionRatio > 0.0f
        val verticalUseRatio = verticalMatchConstraints && widget.dimensionRatio > 0.0f
        // a resolved ratio (4) is measured as a fixed dimension (1)
        if (horizontalUseRatio && resolvedDefaults[0] == 4) {
            measure.horizontalBehavior = 1
        }
        if (verticalUseRatio && resolvedDefaults[1] == 4) {
            measure.verticalBehavior = 1
        }
        measurer.measure(widget, measure)
        widget.setWidth(measure.measuredWidth)
        widget.setHeight(measure.measuredHeight)
        widget.hasBaseline = measure.measuredHasBaseline
        widget.setBaselineDistance(measure.measuredBaseline)
        measure.measureStrategy = 0
        return measure.measuredNeedsSolverPass
    }

    /**
     * Works like next. It clears e so that the following r reads a new line, and it throws
     * NoSuchElementException at end of input.
     */
    @Throws(IOException::class)
    fun t(): String? {
        if (!r()) {
            throw NoSuchElementException()
        }
        val line = e as String?
        e = null
        return line
    }

    /**
     * For type 24 it prints the name and then each value after the head holder, for example
     * "name{1, [2, 3]}". Null values print as "null". Arrays go through deepToString of a
     * one-element wrapper with the outer brackets cut off, so an int array {2,3} prints as "[2,
     * 3]".
     */
    override fun toString(): String {
        when (b) {
            24 -> {
                val builder = StringBuilder(32)
                builder.append(this.c as String?)
                builder.append('{')
                var holder = (this.d as ValueHolder).next as ValueHolder?
                var separator = ""
                while (holder != null) {
                    val value = holder.value
                    builder.append(separator)
                    if (value != null && value.javaClass.isArray) {
                        val text = Arrays.deepToString(arrayOf(value))
                        builder.append(text, 1, text.length - 1)
                    } else {
                        builder.append(value)
                    }
                    holder = holder.next as ValueHolder?
                    separator = ", "
                }
                return builder.append('}').toString()
            }
            else -> return super.toString()
        }
    }

    /**
     * The previous runnable is run at once before being replaced, so an earlier event is never
     * skipped. The new runnable goes to the front of the Handler queue.
     */
    fun u(event: Lifecycle.Event) {
        val previousRunnable = e as f1_2?
        previousRunnable?.run()
        val runnable = f1_2(c as d0_2, event)
        e = runnable
        (d as Handler).postAtFrontOfQueue(runnable)
    }

    /**
     * Stores refresh in c, prepend in d and append in e, the same slots that o and x use for
     * ordinals 0, 1 and 2.
     */
    fun v(states: LoadStates) {
        c = states.refresh
        e = states.append
        d = states.prepend
    }

    /**
     * Goes through n, so the combined state is recomputed atomically and listeners hear about it
     * only when it changes.
     */
    fun w(sourceLoadStates: LoadStates, mediatorLoadStates: LoadStates?) {
        n(StateLambda(6, this, sourceLoadStates, mediatorLoadStates))
    }

    /**
     * Mirror of o: ordinals 0, 1 and 2 write c, d and e, and any other ordinal throws.
     */
    fun x(type: LoadType, state: LoadState?) {
        val ordinal = type.ordinal
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    throw NoWhenBranchMatchedException()
                }
                e = state
                return
            }
            d = state
            return
        }
        c = state
    }

    fun y(arch: String?) {
        if (arch == null) {
            throw NullPointerException("Null arch")
        }
        this.c = arch
    }

    fun z(buildId: String?) {
        if (buildId == null) {
            throw NullPointerException("Null buildId")
        }
        e = buildId
    }

    /**
     * Both providers are queried on every call, so each result is a new ContextComponent. The
     * Context comes from the module held in the params' source.
     */
    override fun get(): Any? {
        val primary = (c as Provider).get()
        val secondary = (d as Provider).get() as SecondaryDependency
        val context = ((e as NotificationParams).source as ContextModule).context
        return ContextComponent(primary as PrimaryDependency, secondary, context)
    }

    override fun onAdClicked() {
        (c as YandexBannerAd).onClicked()
    }

    /**
     * The wrapper is marked loaded before the success callback in d runs. The other onAdLoaded
     * overloads follow the same order.
     */
    override fun onAdLoaded() {
        (c as YandexBannerAd).onLoaded()
        (d as LoadCallback).invoke()
    }

    override fun onAdLoaded(ad: MaxAd) {
        (c as MaxAdWrapper).onLoaded()
        (d as LoadCallback).invoke()
    }

    override fun onAdLoaded(interstitialAd: InterstitialAd) {
        val interstitial = c as YandexInterstitialAd
        interstitial.ad = interstitialAd
        interstitial.onLoaded()
        (d as LoadCallback).invoke()
    }

    override fun onAdLoaded(rewarded: RewardedAd) {
        val rewardedWrapper = c as YandexRewardedAd
        rewardedWrapper.ad = rewarded
        rewardedWrapper.onLoaded()
        (d as LoadCallback).invoke()
    }

    companion object {

        /**
         * Shared instance created lazily by p.
         */
        @JvmField
        var f: g1_2? = null

        /**
         * Replays a stored "openUri" from the "install-openUri" preferences as an "intent"
         * referrer, passing -1 for the numeric arguments. Nothing is tracked when no URI is
         * stored.
         */
        @JvmStatic
        fun i(instance: g1_2?, context: Context) {
            val installState = InstallSettings.state
            val string = context.getSharedPreferences("install-openUri", 0).getString("openUri", null)
            if (string != null) {
                ReferrerTracker.track(string, "intent", -1L, -1L, null, -1L, -1L)
            }
        }

        /**
         * Each of refresh, prepend and append is merged by m. A missing previous state starts as
         * NotLoading(false), and the source refresh state guides all three merges.
         */
        @JvmStatic
        fun k(
            collection: g1_2,
            previousState: CombinedLoadStates?,
            sourceStates: LoadStates,
            mediatorStates: LoadStates?
        ): CombinedLoadStates {
            val incomplete = NotLoading(false)
            val sourceRefresh = sourceStates.refresh
            val refresh = m(previousState?.refresh ?: incomplete, sourceRefresh, sourceRefresh, mediatorStates?.refresh)
            val prepend = m(previousState?.prepend ?: incomplete, sourceRefresh, sourceStates.prepend, mediatorStates?.prepend)
            val append = m(previousState?.append ?: incomplete, sourceRefresh, sourceStates.append, mediatorStates?.append)
            return CombinedLoadStates(refresh, prepend, append, sourceStates, mediatorStates)
        }

        /**
         * With no remote state, the source state wins. Otherwise, a previous Loading state holds
         * until the source refresh and the remote state are both NotLoading, or the remote state
         * is an error. Example: previous Loading, source refresh Loading and remote NotLoading
         * stay Loading. When the previous state is not Loading, the remote state is returned.
         */
        @JvmStatic
        fun m(
            previousState: LoadState,
            sourceRefreshState: LoadState,
            sourceState: LoadState,
            remoteState: LoadState?
        ): LoadState {
            if (remoteState == null) {
                return sourceState
            }
            if (previousState is Loading) {
                if (sourceRefreshState is NotLoading && remoteState is NotLoading) {
                    return remoteState
                }
                if (remoteState is LoadError) {
                    return remoteState
                }
                return previousState
            }
            return remoteState
        }

        @JvmStatic
        fun p(context: Context): g1_2 {
            // Uses the application context, so the shared instance does not hold on to the
            // caller's Activity.
            if (f == null) {
                val applicationContext = context.applicationContext
                f = g1_2(applicationContext, applicationContext.getSystemService("location") as LocationManager?)
            }
            return f!!
        }
    }
}
