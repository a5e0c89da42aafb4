package delayed

/** A value to publish, optionally after a delay; skipped values are not published. */
data class DelayedValue(
    val value: Any?,
    val shouldDelay: Boolean = false,
    val delayDuration: Long = 0L,
    val isSkipped: Boolean = false,
)
