package entries

/**
 * A deferred registry entry: invoking it gives the entries it stands for. Kind 3 is a component
 * factory registered for one type, given as the single pair (factory, type).
 */
class Entry(private val kind: Int, private val first: Any?, private val second: Any?) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        else -> listOf(Pair(first, second))
    }
}
