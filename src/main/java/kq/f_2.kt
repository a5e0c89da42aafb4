package kq

/** A unit of days (kotlinx-datetime's DateTimeUnit.DayBased). */
typealias f_2 = kotlinx.datetime.DateTimeUnit.DayBased
