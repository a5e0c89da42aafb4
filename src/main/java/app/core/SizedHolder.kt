package app.core

/** A growable array of [capacity] initial slots. */
class SizedHolder(capacity: Int) {
    @JvmField
    var items: Array<Any?> = arrayOfNulls(capacity)

    @JvmField
    var size: Int = 0

    fun add(item: Any?) {
        if (size == items.size) items = items.copyOf(maxOf(1, size * 2))
        items[size++] = item
    }

    operator fun get(index: Int): Any? {
        if (index < 0 || index >= size) throw IndexOutOfBoundsException("Index $index, size $size")
        return items[index]
    }
}
