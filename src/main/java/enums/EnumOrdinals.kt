package enums

/** Enums that the build stores as ints from 1 (0 is null): the ordinal of such a value. */
object EnumOrdinals {
    @JvmStatic
    fun ordinal(value: Int): Int = value - 1
}
