package kq

import kotlinx.datetime.TimeZone

/** A source of the current moment (kotlinx-datetime's Clock). */
typealias v_2 = kotlinx.datetime.Clock

/** A date and time of day in some time zone (kotlinx-datetime's LocalDateTime). */
typealias x_2 = kotlinx.datetime.LocalDateTime

/** Time zones, as compiled code asks for them: [a] is the device's current zone. */
object c0_2 {
    @JvmStatic
    fun a(): TimeZone = TimeZone.currentSystemDefault()
}
