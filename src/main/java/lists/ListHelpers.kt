package lists

/** Read-only lists for Java callers. */
object ListHelpers {
    @JvmStatic
    fun <T> listOf(items: Array<out T>): List<T> = items.asList()

    @JvmStatic
    fun <T> listOfSingle(item: T): List<T> = java.util.Collections.singletonList(item)
}
