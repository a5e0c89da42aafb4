package so

/** Collection helpers under the names the decompiled callers use. */
object o_2 {
    /** The collection with the element added at the end. */
    @JvmStatic
    fun l1(collection: Collection<Any?>, element: Any?): List<Any?> = collection + element

    /** The collection without the first occurrence of the element. */
    @JvmStatic
    fun j1(collection: Iterable<Any?>, element: Any?): List<Any?> = collection - element

    /** The last element, or null when the list is empty. */
    @JvmStatic
    fun g1(list: List<Any?>): Any? = list.lastOrNull()

    /** The first collection followed by the elements of the second. */
    @JvmStatic
    fun k1(collection: Collection<Any?>, elements: Iterable<Any?>): ArrayList<Any?> = ArrayList<Any?>(collection).apply { addAll(elements) }

    /** The list without its last element. */
    @JvmStatic
    fun R0(list: List<Any?>): List<Any?> = list.dropLast(1)

    /** The elements of the collection, copied into a new list. */
    @JvmStatic
    fun C1(collection: Collection<Any?>): List<Any?> = collection.toList()

    /** The first element; throws when the list is empty. */
    @JvmStatic
    fun W0(list: List<Any?>): Any? = list.first()
}
