package app.time

import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime

/** A calendar date in a time zone (kotlinx-datetime's LocalDate), as UiHelpers.toSystemZone gives it. */
typealias z_2 = LocalDate

/** The date part of the date and time. */
fun LocalDateTime.b(): LocalDate = date
