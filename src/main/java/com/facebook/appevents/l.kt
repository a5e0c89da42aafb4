package com.facebook.appevents

import android.content.Context
import android.os.Bundle

/** The SDK's app-events logger for [context] under [applicationId] (the manifest's when null). */
class l(context: Context, applicationId: String?) {
    private val logger = InternalAppEventsLogger(context, applicationId)

    /** Logs [eventName] with [parameters]. */
    fun d(parameters: Bundle?, eventName: String) = logger.logEvent(eventName, parameters)

    companion object {
        /** The tag the logger logs under. */
        @JvmField
        val c: String = "com.facebook.appevents.AppEventsLoggerImpl"
    }
}
