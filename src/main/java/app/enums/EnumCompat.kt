package app.enums

/** Enum helpers for merged when-branches. */
object EnumCompat {
    /** The constant's ordinal; -1 for null. */
    @JvmStatic
    fun ordinal(value: Enum<*>?): Int = value?.ordinal ?: -1

    /** The ordinal of an enum constant stored as an int (ordinal + 1, 0 meaning null). */
    @JvmStatic
    fun ordinal(value: Int): Int {
        if (value == 0) throw NullPointerException()
        return value - 1
    }
}
