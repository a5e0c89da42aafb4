package app.time

/** A moment in time, stored in the settings as its ISO text (kotlinx-datetime's Instant). */
typealias DateTimeValue = kotlinx.datetime.Instant
