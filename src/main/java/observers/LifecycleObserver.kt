package observers

import http.headers.HeaderName

/** The request attribute that tells the call validator whether a call must succeed (FlagEmitter sets it). */
object LifecycleObserver {
    @JvmField
    val cacheUsageHeader = HeaderName("ExpectSuccessAttributeKey")
}
