package calendar

/** The months of the year, January first. */
enum class CalendarMonth {
    JANUARY, FEBRUARY, MARCH, APRIL, MAY, JUNE, JULY, AUGUST, SEPTEMBER, OCTOBER, NOVEMBER, DECEMBER;

    companion object {
        /** All months in order: index 0 is January. */
        @JvmField
        val all: List<CalendarMonth> = entries.toList()
    }
}
