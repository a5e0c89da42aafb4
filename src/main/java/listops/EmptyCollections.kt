package listops

/** Shared empty collections. */
object EmptyCollections {
    @JvmField
    val list: List<Nothing> = emptyList()
}
