package app.tracking

import android.util.Log
import kotlinx.coroutines.channels.ProducerScope

// The constraint tracking that SuspendBlock id 2 runs (WorkManager's constraint controllers, as the
// merged block names them): a tracker watches one device condition and hands each new state to the
// listeners of its controller's flow.

/** The log tag the trackers write under. */
const val TRACKER_TAG = "WM-ConstraintTracker"

/**
 * Watches one device condition (network, battery, storage...): the first listener reads the state
 * and starts the tracking; the last one to leave stops it.
 */
abstract class ConditionTracker {
    val lock = Any()
    val listeners = LinkedHashSet<TrackingListener>()
    var currentState: Any? = null

    /** The condition's state as the device reports it now. */
    abstract fun readState(): Any?

    abstract fun startTracking()

    abstract fun stopTracking()

    fun removeListener(listener: TrackingListener) {
        synchronized(lock) {
            if (listeners.remove(listener) && listeners.isEmpty()) {
                stopTracking()
            }
        }
    }
}

/** A constraint's controller: the tracker of its condition. */
open class TrackingController(val tracker: ConditionTracker)

/** Hands each state the tracker reports to the producer of the controller's flow. */
class TrackingListener(
    val controller: TrackingController,
    private val producer: ProducerScope<Any?>,
) {
    fun onStateChanged(state: Any?) {
        producer.trySend(state)
    }
}

/** The log the trackers write to. */
class TrackingLogger private constructor() {
    fun debug(tag: String, message: String) {
        Log.d(tag, message)
    }

    companion object {
        private val instance = TrackingLogger()

        @JvmStatic
        fun get(): TrackingLogger = instance
    }
}
