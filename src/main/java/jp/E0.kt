package jp

import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toJavaLocalDate
import kotlinx.datetime.toLocalDateTime

/** The local date and time of [instant] in [zone]. */
fun E0(instant: Instant, zone: TimeZone): LocalDateTimeParts = LocalDateTimeParts(instant.toLocalDateTime(zone))

/** A local date and time, as compiled code reads its parts. */
class LocalDateTimeParts(@JvmField val dateTime: LocalDateTime) {
    /** The date part. */
    fun a(): LocalDateParts = LocalDateParts(dateTime.date)
}

/** A local date; [b] is the same date as java.time's. */
class LocalDateParts(@JvmField val date: LocalDate) {
    @JvmField
    val b: java.time.LocalDate = date.toJavaLocalDate()
}
