package app.jalrinia

/**
 * State of the event transfer to the conversions gateway: the events waiting to be sent, and how
 * a failed send's response code is treated.
 */
object JalriNia {
    /** Response codes that mean the events were taken. */
    @JvmField
    val skippedCodes: Set<Int> = setOf(200, 202)

    /** Response codes after which the events are queued again. */
    @JvmField
    val retryCodes: Set<Int> = setOf(503, 504, 429)

    /** How many times the queue has been put back since the last success or drop. */
    @JvmField
    var retryCount = 0

    private val events: MutableList<Any?> = ArrayList()

    /** The events waiting to be sent, oldest first. */
    @JvmStatic
    fun pendingEvents(): MutableList<Any?> = events
}
