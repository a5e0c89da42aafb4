package iterables

/** The shared empty list. */
object EmptyItems : List<Nothing> by emptyList()
