package referrer

import app.tracking2.Singular

/** Records the install referrer for the tracker's install event. */
object ReferrerTracker {
    /** The last recorded referrer parameters; null until one is recorded. */
    @JvmField
    var params: Map<String, Any?>? = null

    @JvmStatic
    fun track(
        referrer: String,
        source: String,
        clickTimestampSeconds: Long,
        installBeginTimestampSeconds: Long,
        installVersion: String?,
        serverClickTimestampSeconds: Long,
        serverInstallBeginTimestampSeconds: Long,
    ) {
        val recorded = linkedMapOf<String, Any?>(
            "referrer" to referrer,
            "referrer_source" to source,
            "clickTimestampSeconds" to clickTimestampSeconds,
            "installBeginTimestampSeconds" to installBeginTimestampSeconds,
            "current_device_time" to System.currentTimeMillis(),
        )
        if (installVersion != null) recorded["installVersion"] = installVersion
        if (serverClickTimestampSeconds != -1L) recorded["clickTimestampServerSeconds"] = serverClickTimestampSeconds
        if (serverInstallBeginTimestampSeconds != -1L) recorded["installBeginTimestampServerSeconds"] = serverInstallBeginTimestampSeconds
        params = recorded
        Singular.instance?.let { it.installReferrer = recorded }
    }
}
