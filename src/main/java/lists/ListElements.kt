package lists

/** Element picks for expression functions' argument lists. */
object ListElements {
    /** The first value, or null for an empty or missing list. */
    @JvmStatic
    fun select(values: List<*>?): Any? = values?.firstOrNull()
}
