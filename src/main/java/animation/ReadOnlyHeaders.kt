package animation

/** Read side of a value holder: its values and whether it holds nothing worth reading. */
interface ReadOnlyHeaders {
    fun values(): List<*>

    fun isBlank(): Boolean
}
