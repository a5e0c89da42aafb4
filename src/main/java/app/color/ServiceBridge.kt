/*
 * One class implements many callback interfaces and chooses what each method does from the type
 * code fixed at construction. Depending on that code, it encodes crash reports or session events
 * to UTF-8 bytes, builds registrar components, or applies a transfer curve. It can also install
 * the crash handler and upload instrument records, run feature setup, start a repeating monitor
 * task, or hold and remove the splash screen. Each method switches on the same field, so an
 * instance acts in its own branch of every method and takes the default branch elsewhere.
 */
package app.color

import android.adservices.measurement.MeasurementManager
import android.graphics.Insets
import android.util.Log
import androidx.core.splashscreen.SplashScreen
import androidx.core.splashscreen.SplashScreenViewProvider
import com.facebook.c0_2
import com.facebook.d0_2
import com.facebook.e0_2
import com.facebook.internal.j0_2
import com.facebook.internal.l0_2
import com.facebook.internal.n_2
import com.facebook.internal.o_2
import com.facebook.internal.q_2
import com.facebook.m0_2
import com.facebook.s_2
import com.google.firebase.abt.component.AbtRegistrar
import com.google.firebase.datatransport.TransportRegistrar
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport
import common.SdkHelpers
import com.google.firebase.components.ComponentContainer
import crashhandling.CrashHandler
import crashsetup.CrashHandlerSetup
import features.FeatureInitializer
import flags.FeatureFlags
import instrumentation.InstrumentPaths
import loading.InstrumentLoader
import monitors.MonitorLoop
import monitors.MonitorStarter
import monitors.RequestCallback
import registry.InstanceFactory
import reports.ReportEncoding
import requests.RequestFactory
import safety.ShieldGuard
import sessions.SessionEncoding
import sessions.SessionEvent
import sessions.SessionsModule
import subscriptions.Subscriber
import subscriptions.SubscriptionEvent
import transport.FailureListener
import transport.PayloadTransformer
import java.io.File
import java.nio.charset.Charset
import java.util.concurrent.TimeUnit
import org.json.JSONException
import org.json.JSONObject

/**
 * Any type a method does not list takes that method's else branch, e.g. type 5 in evaluate returns
 * its input unchanged.
 */
class ServiceBridge(@JvmField val type: Int) : TransferFunction, PayloadTransformer,
    InstanceFactory, n_2, FailureListener, Subscriber,
    SplashScreen.KeepOnScreenCondition, SplashScreen.OnExitAnimationListener {

    /**
     * The settings are not used; the fixed type 4 sends every method to its else branch, so apply
     * encodes session events and create builds AbtRegistrar component 0.
     */
    constructor(settings: SessionsModule) : this(4)

    /**
     * Does nothing for any type.
     */
    override fun onEvent(event: SubscriptionEvent) {
    }

    override fun apply(o: Any?): Any? {
        return when (this.type) {
            3 -> {
                // Only type 3 reads a CrashlyticsReport; any other object here throws
                // ClassCastException.
                val payload = o as CrashlyticsReport
                ReportEncoding.ENCODER.encode(payload).toByteArray(Charset.forName("UTF-8"))
            }
            else -> {
                // Every type except 3 expects a SessionEvent, and the encoded text is returned as
                // UTF-8 bytes.
                val event = o as SessionEvent
                val encoded = SessionEncoding.ENCODER.encode(event)
                Log.d("FirebaseSessions", "Session Event Type: SESSION_START")
                encoded.toByteArray(Charsets.UTF_8)
            }
        }
    }

    override fun create(container: ComponentContainer): Any? {
        return when (this.type) {
            // Types 6 to 10 pick a registrar and a component index; every other type builds
            // component 0 of AbtRegistrar.
            6 -> sessionsRegistrar().createComponent(1, container)
            7 -> sessionsRegistrar().createComponent(0, container)
            8 -> TransportRegistrar().createComponent(2, container)
            9 -> TransportRegistrar().createComponent(1, container)
            10 -> TransportRegistrar().createComponent(0, container)
            else -> AbtRegistrar().createComponent(0, container)
        }
    }

    override fun onFailure(e: Exception) {
    }

    /**
     * For every type, a false argument does nothing; only true starts the type's setup.
     */
    override fun d(z: Boolean) {
        when (this.type) {
            11 -> {
                if (z) {
                    // The check and the install happen under CrashHandler.LOCK, so concurrent
                    // calls cannot install two handlers.
                    synchronized(CrashHandler.LOCK) {
                        if (m0_2.c()) {
                            CrashHandlerSetup.prepare()
                        }
                        // A second call with true finds CrashHandler.current set and only logs a
                        // warning.
                        if (CrashHandler.current != null) {
                            Log.w("rc.a", "Already enabled!")
                        } else {
                            val uncaughtExceptionHandler: Thread.UncaughtExceptionHandler? =
                                Thread.getDefaultUncaughtExceptionHandler()
                            // The new handler receives the previous default handler, which may be
                            // null, before it replaces it process-wide.
                            CrashHandler.current = CrashHandler(uncaughtExceptionHandler)
                            Thread.setDefaultUncaughtExceptionHandler(CrashHandler.current)
                        }
                    }
                    // The ShieldGuard.enabled flag below is set whenever this check passes, even
                    // when the upload block is skipped or finds no files.
                    if (q_2.b(o_2.CrashShield)) {
                        SdkHelpers.shieldEnabled = true
                        if (m0_2.c() && !l0_2.y()) {
                            val directory = InstrumentPaths.getInstrumentDirectory()
                            // A missing directory or a null listing both give an empty array, so
                            // no request is built.
                            val listFiles: Array<out File> = if (directory == null) {
                                emptyArray()
                            } else {
                                directory.listFiles(j0_2(6)) ?: emptyArray()
                            }
                            val arrayList = ArrayList<c0_2>()
                            for (file in listFiles) {
                                val record = InstrumentLoader.load(file)
                                // Invalid records are skipped, and a record whose JSON cannot be
                                // built is dropped without stopping the loop.
                                if (record.isValid) {
                                    val jSONObject = JSONObject()
                                    try {
                                        jSONObject.put("crash_shield", record.toString())
                                        // Each valid record becomes its own POST to the
                                        // instruments path under s_2.b(), with a body of
                                        // {"crash_shield": record text}; e.g. three files with two
                                        // valid records give two requests.
                                        arrayList.add(
                                            RequestFactory.newPostRequest(
                                                null,
                                                String.format("%s/instruments", s_2.b()),
                                                jSONObject,
                                                RequestCallback(record, 2)
                                            )
                                        )
                                    } catch (unused: JSONException) {
                                    }
                                }
                            }
                            // The batch is built and sent only when at least one request exists.
                            if (!arrayList.isEmpty()) {
                                val batch = e0_2(arrayList)
                                SdkHelpers.prepareBatch(batch)
                                // The batch runs asynchronously on the executor from s_2.c(), so
                                // this method returns before any upload finishes.
                                d0_2(batch).executeOnExecutor(s_2.c())
                            }
                        }
                        ShieldGuard.enabled = true
                    }
                    q_2.b(o_2.ThreadCheck)
                }
            }
            12 -> {
                if (z) {
                    // Type 12 does nothing beyond FeatureInitializer.initialize().
                    FeatureInitializer.initialize()
                }
            }
            else -> {
                if (z) {
                    val starterClass = MonitorStarter::class.java
                    // Locking the MonitorStarter class object serializes starts across all
                    // instances, and a class blocked by ShieldGuard is left alone.
                    synchronized(starterClass) {
                        if (!ShieldGuard.isBlocked(starterClass)) {
                            try {
                                // getAndSet(true) lets only the first call schedule the task;
                                // later calls with any instance see true and skip.
                                if (!MonitorStarter.started.getAndSet(true)) {
                                    if (m0_2.c()) {
                                        MonitorStarter.processPending()
                                    }
                                    val loopClass = MonitorLoop::class.java
                                    if (!ShieldGuard.isBlocked(loopClass)) {
                                        try {
                                            // The task runs at once and then 500 ms after each run
                                            // ends, because it uses a fixed delay and not a fixed
                                            // rate.
                                            MonitorLoop.executor.scheduleWithFixedDelay(
                                                MonitorLoop.task,
                                                0L,
                                                500L,
                                                TimeUnit.MILLISECONDS
                                            )
                                        } catch (th: Throwable) {
                                            // The started flag is already true here, so a
                                            // scheduling failure is passed to ShieldGuard and is
                                            // not retried by later calls.
                                            ShieldGuard.handleThrowable(loopClass, th)
                                        }
                                    }
                                }
                            } catch (th2: Throwable) {
                                ShieldGuard.handleThrowable(starterClass, th2)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun evaluate(d: Double): Double {
        return when (this.type) {
            // Types 0 and 1 apply the forward and the reverse curve with the shared PARAMETERS;
            // e.g. with type 2, evaluate(0.5) returns 0.5.
            0 -> TransferCurves.evaluateForward(TransferCurves.PARAMETERS, d)
            1 -> TransferCurves.evaluateReverse(TransferCurves.PARAMETERS, d)
            else -> d
        }
    }

    /** Type 26: the system splash stays while [isFeatureEnabled] says so. */
    override fun shouldKeepOnScreen(): Boolean = isFeatureEnabled()

    /** Type 27: the system splash is taken away as soon as it may exit. */
    override fun onSplashScreenExit(splashScreenViewProvider: SplashScreenViewProvider) {
        // For any type other than 27, the splash view is left in place.
        if (type == 27) splashScreenViewProvider.remove()
    }

    /**
     * Returns true only for type 26 while FeatureFlags.enabled is set, so every other type lets
     * the splash leave at once.
     */
    fun isFeatureEnabled(): Boolean {
        return when (this.type) {
            26 -> FeatureFlags.enabled
            else -> false
        }
    }

    companion object {
        /**
         * The companion helpers are static and each one reads a single side of the given Insets.
         */
        @JvmStatic
        fun getLeftInset(input: Insets): Int = input.left

        /**
         * A null input returns null, and a non-null input of another type throws
         * ClassCastException.
         */
        @JvmStatic
        fun toMeasurementManager(input: Any?): MeasurementManager? = input as MeasurementManager?

        @JvmStatic
        fun getMeasurementManagerClass(): Class<*> = MeasurementManager::class.java

        @JvmStatic
        fun getTopInset(input: Insets): Int = input.top

        @JvmStatic
        fun getRightInset(input: Insets): Int = input.right

        @JvmStatic
        fun getBottomInset(input: Insets): Int = input.bottom
    }
}
