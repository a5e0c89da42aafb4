package snapshots

/**
 * The values whose scopes changed, kept in slots: metadata holds one byte per slot, below 0x80 for a
 * full slot and 0x80 for an empty one, eight slots to a word.
 */
class ChangedSet {
    @JvmField var elements: Array<Any?> = arrayOfNulls(8)
    @JvmField var metadata: LongArray = emptyMetadata(8)
    private var count = 0

    fun add(element: Any) {
        for (i in 0 until count) if (elements[i] == element) return
        if (count == elements.size) {
            elements = elements.copyOf(count * 2)
            metadata = emptyMetadata(elements.size)
            for (i in 0 until count) markFull(i)
        }
        elements[count] = element
        markFull(count)
        count++
    }

    fun clear() {
        elements.fill(null)
        metadata = emptyMetadata(elements.size)
        count = 0
    }

    private fun markFull(slot: Int) {
        val word = slot shr 3
        val shift = (slot and 7) shl 3
        metadata[word] = metadata[word] and (0xffL shl shift).inv()
    }

    private companion object {
        // Room for every slot, with the last word scanned for seven slots as the reader does.
        fun emptyMetadata(capacity: Int) = LongArray(capacity / 8 + 2) { -0x7f7f7f7f7f7f7f80L }
    }
}
