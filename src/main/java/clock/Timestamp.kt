package clock

/** A moment in time. */
typealias Timestamp = kotlinx.datetime.Instant
