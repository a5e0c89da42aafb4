package calendar

/** The days of the week, Monday first (ISO order). */
enum class Weekday {
    MONDAY, TUESDAY, WEDNESDAY, THURSDAY, FRIDAY, SATURDAY, SUNDAY;

    companion object {
        /** All days in order: index 0 is Monday. */
        @JvmField
        val all: List<Weekday> = entries.toList()
    }
}
