package app.time

import kotlinx.datetime.toJavaLocalDate

/** A calendar date (kotlinx-datetime's LocalDate). */
typealias t_2 = kotlinx.datetime.LocalDate

/** The same date as java.time's. */
val kotlinx.datetime.LocalDate.b: java.time.LocalDate
    get() = toJavaLocalDate()
