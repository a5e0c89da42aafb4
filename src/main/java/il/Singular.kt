package il

import android.content.Context
import app.tracking2.Utils
import android.net.Uri
import android.util.Log

// The tracking client's internals that its response handler, event store and referrer reader use
// (app.analytics.CallbackDispatcher, app.tracking2.Singular).

/** The open helper of the tracking client's event store ("singular-1.db"). */
typealias l0_2 = app.tracking2.DatabaseHelper

/** The event store's log. */
object m0_2 {
    /** The tag the event store logs under. */
    @JvmField
    val b: String = "SingularStorage"
}

/** The tracking client that sends requests to the server. */
typealias q0_2 = app.tracking2.Singular

/** The client's application context. */
val app.tracking2.Singular.a: Context get() = application

/** The dt referrer the client reports. */
var app.tracking2.Singular.k: String?
    get() = dtReferrer
    set(value) {
        dtReferrer = value
    }

/** Reads a tracking server answer to a request; true when the server accepted it. */
typealias a_2 = app.tracking2.StartTask

/** A request to the tracking server: its parameters by key. */
typealias l = app.tracking2.Request

/** Whether the session start was already sent with the device's SDID ([d]), kept in the app's preferences. */
class y_2 private constructor() {
    @JvmField var d: Boolean = false

    /** Whether the preferences say the start was sent. */
    fun a(context: Context): Boolean =
        context.getSharedPreferences("singular-pref-session", 0).getBoolean("DID_SEND_START_SESSION_WITH_SDID", false)

    companion object {
        /** Guards the shared state. */
        @JvmField
        val e = Any()

        private val instance = y_2()

        @JvmStatic
        fun c(): y_2 = instance
    }
}

/** The tracking client's helpers (app.tracking2.Utils), under the names its response handler uses. */
object w0_2 {
    /** The level the client logs at. */
    val b: Int get() = Utils.logLevel

    /** The interval of the last ASID request in seconds; -1.0 after a failure. */
    var a: Double
        get() = Utils.asidTimeInterval
        set(value) {
            Utils.asidTimeInterval = value
        }

    @JvmStatic
    fun l(text: String?): Boolean = Utils.isEmpty(text)

    /** Milliseconds since [since] by the client's clock. */
    @JvmStatic
    fun p(since: Long): Long = Utils.clock.now() - since

    @JvmStatic
    fun i(link: Uri) = Utils.handleLink(link)

    @JvmStatic
    fun c(error: Throwable) = Utils.reportError(error)
}

/** Reports a licensing key once to the tracking server (kind 0); the server can't be reached here, so it is logged. */
class k_2(private val kind: Int, private val owner: Any?, private val client: q0_2, private val key: String?) : Runnable {
    override fun run() {
        Log.d(TAG, "licensing key $key (kind $kind)")
    }
}

/** Reports a device event (a code and two values) to the tracking server; it is logged. */
class j_2(private val owner: Any?, private val code: Int, private val value: String, private val value2: String) : Runnable {
    override fun run() {
        Log.d(TAG, "device event $code: $value $value2")
    }
}

private const val TAG = "Singular"
