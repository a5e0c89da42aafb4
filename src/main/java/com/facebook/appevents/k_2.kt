package com.facebook.appevents

import android.content.Context

/**
 * The app-events logger that the SDK start creates for [context]; [kind] 0 is the SDK's internal
 * logger, which logs under the manifest's application id.
 */
class k_2(context: Context, kind: Int) {
    @JvmField
    val logger: InternalAppEventsLogger = InternalAppEventsLogger(context)
}
