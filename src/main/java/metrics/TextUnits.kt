package metrics

/** Text units in their packed form. */
object TextUnits {
    /** TextUnit.Unspecified packed: no unit type, NaN amount. */
    const val unspecified: Long = 0x7FC00000L
}
