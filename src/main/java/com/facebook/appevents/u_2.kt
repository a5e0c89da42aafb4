package com.facebook.appevents

/**
 * The events of one access token and application id waiting to be sent: [a] adds one, up to 1000;
 * later ones are counted as skipped.
 */
class u_2 {
    /** The events waiting to be sent, oldest first. */
    @JvmField
    val c: MutableList<AppEvent> = ArrayList()

    /** How many events were dropped because the list was full. */
    @JvmField
    var skipped: Int = 0

    @Synchronized
    fun a(event: AppEvent) {
        if (c.size >= MAX_ACCUMULATED_LOG_EVENTS) {
            skipped++
        } else {
            c.add(event)
        }
    }

    companion object {
        const val MAX_ACCUMULATED_LOG_EVENTS = 1000
    }
}
