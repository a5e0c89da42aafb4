package app.analytics3

import com.google.firebase.analytics.FirebaseAnalytics
import app.util4.g_2

abstract class FirebaseAnalyticsHolder {

    companion object {
        @Volatile
        @JvmField
        var instance: FirebaseAnalytics? = null

        @JvmField
        val lock = Any()

        /**
         * Double-checked locking: volatile publishes the instance to other threads, and the second
         * check stops two threads both creating one.
         */
        @JvmStatic
        fun getAnalytics(): FirebaseAnalytics =
            instance ?: synchronized(lock) {
                instance ?: g_2.c().let { app ->
                    app.a()
                    FirebaseAnalytics.getInstance(app.a)
                }.also { instance = it }
            }

        /** Firebase Analytics in the compiled call form ([FirebaseEventSink.logEvent]). */
        @JvmStatic
        fun get(): FirebaseEventSink = FirebaseEventSink

        /** [get] under the name the settings screen's clear-cache step uses. */
        @JvmStatic
        fun getInstance(): FirebaseEventSink = FirebaseEventSink
    }
}

/** Logs events to Firebase Analytics, the parameters first, then the event name. */
object FirebaseEventSink {
    fun logEvent(params: android.os.Bundle?, name: String) = FirebaseAnalyticsHolder.getAnalytics().logEvent(name, params)
}
