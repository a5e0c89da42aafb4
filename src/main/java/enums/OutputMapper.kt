package enums

/** The position of a device type in measurement.ModeMap.mapping. */
object OutputMapper {
    @JvmStatic
    fun ordinalOf(type: Int): Int = type
}
