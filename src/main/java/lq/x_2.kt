package lq

/** kotlinx-datetime's builder of a date-time format, under the name the compiled callers use. */
typealias x_2 = kotlinx.datetime.format.DateTimeFormatBuilder
