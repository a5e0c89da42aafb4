package lq

/** kotlinx-datetime's builder of a time-of-day format, under the name the compiled callers use. */
typealias y_2 = kotlinx.datetime.format.DateTimeFormatBuilder.WithTime
