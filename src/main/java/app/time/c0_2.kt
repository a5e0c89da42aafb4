package app.time

import kotlinx.datetime.TimeZone

/** The device's time zone. */
object c0_2 {
    @JvmStatic
    fun a(): TimeZone = TimeZone.currentSystemDefault()
}

/** A time zone (kotlinx-datetime's TimeZone). */
typealias d0_2 = TimeZone

/** A source of the current moment (kotlinx-datetime's Clock). */
typealias y_2 = kotlinx.datetime.Clock

/** The range of epoch days a date may have: java.time's LocalDate.MIN to LocalDate.MAX. */
object u_2 {
    @JvmField
    val a: Long = java.time.LocalDate.MIN.toEpochDay()

    @JvmField
    val b: Long = java.time.LocalDate.MAX.toEpochDay()
}
