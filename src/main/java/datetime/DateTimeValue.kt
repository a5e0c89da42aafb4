package datetime

/** A moment on the UTC time line (kotlinx-datetime Instant). */
typealias DateTimeValue = kotlinx.datetime.Instant
